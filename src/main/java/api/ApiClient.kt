package api

import io.ktor.client.HttpClient
import service.AuthService
import storage.TokenStorage

/** The session: login, register and logout, keeping the token in [tokenStorage]; [client] also serves the recipe calls. */
class ApiClient(@JvmField val client: HttpClient, @JvmField val tokenStorage: TokenStorage) {
    @JvmField val authService = AuthService(client)

    /** POST login; saves the token. */
    suspend fun login(identifier: String, password: String) = UserRequest(identifier, password, this, 0).execute()

    /** POST register; saves the token. */
    suspend fun register(name: String, email: String, password: String) = RegisterRequest(name, email, password, this).execute()

    /** POST logout; clears the token. */
    suspend fun logout() = FetchRequest(0, this).execute()
}
