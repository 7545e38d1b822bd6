package auth

import kotlinx.serialization.Serializable

/** The data of login and register: the session token. */
@Serializable
class AuthResponse(@JvmField val token: String)
