package app.login

/**
 * Logs in with the identifier and password of the form; success, or the error with its message,
 * goes to the view model's request state.
 */
class LoginLoadCoroutine(private val viewModel: LoginViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        val form = viewModel.state.value
        val result = viewModel.navigator.login(form.identifier, form.password)
        result.fold({ viewModel.setSuccess() }, { viewModel.showError(it.message.orEmpty()) })
    }
}
