package app.account

import io.ktor.utils.io.w_2

/**
 * Registers the user with the entered form data.
 */
class FetchSessionJob(
    private val model: LoginViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Throws ClassCastException unless the repository is an ApiClient.
        val srv = model.repository as ApiClient
        // Fields are read from the form snapshot current at call time.
        val username = model.state2.value.username
        val email = model.state2.value.email
        val password = model.state2.value.password
        val result = srv.register(username, email, password)
        w_2.i0(
            result,
            { model.onSuccess(it) },
            { model.onFailure(it) }
        )
    }
}
