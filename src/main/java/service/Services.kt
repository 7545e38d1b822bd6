package service

import io.ktor.client.HttpClient

/** The client each group of endpoints is called through. */
class AuthService(@JvmField val client: HttpClient)

class ProfileService(@JvmField val client: HttpClient)

class FavoriteService(@JvmField val client: HttpClient)

class HistoryService(@JvmField val client: HttpClient)
