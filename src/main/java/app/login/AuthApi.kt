package app.login

/**
 * The calls the login and register view models make on the API client (api.ApiClient: login saves
 * the token it gets back, register too). Koin hands the view models the client through this type.
 */
interface AuthApi {
    suspend fun login(identifier: String, password: String): Result<Unit>

    suspend fun register(name: String, email: String, password: String): Result<Unit>
}
