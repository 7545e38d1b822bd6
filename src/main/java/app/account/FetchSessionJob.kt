package app.account

/**
 * Registers the user with the entered form data.
 */
class FetchSessionJob(
    private val model: LoginViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        val srv = model.repository
        // Fields are read from the form snapshot current at call time.
        val username = model.state2.value.username
        val email = model.state2.value.email
        val password = model.state2.value.password
        val result = srv.register(username, email, password)
        // Success signals the request state; a failure shows its message.
        result.fold(
            { FieldValidator(model, 4)(it) },
            { FieldValidator(model, 5)(it.message.orEmpty()) }
        )
    }
}
