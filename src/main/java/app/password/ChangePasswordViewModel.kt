package app.password

import app.fetch.FetchService
import app.ui.components.checkPasswordRules
import app.ui.content.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The change-password form; saving sends PUT profile/reset-password through [fetchService]. */
class ChangePasswordViewModel(private val fetchService: FetchService) : BaseViewModel() {
    val form = MutableStateFlow(PasswordFormState())

    fun onPasswordChange(value: String) = form.update { it.copy(password = value, requirements = checkPasswordRules(it.requirements, value)) }
    fun onConfirmPasswordChange(value: String) = form.update { it.copy(confirmPassword = value) }
    fun togglePasswordVisibility() = form.update { it.copy(passwordVisible = !it.passwordVisible) }
    fun toggleConfirmPasswordVisibility() = form.update { it.copy(confirmPasswordVisible = !it.confirmPasswordVisible) }

    @Suppress("UNCHECKED_CAST")
    fun changePassword() = load(
        suspend {
            fetchService.fetchByKey(form.value.password).fold({ setSuccess() }, { showError(it.message.orEmpty()) })
        } as Function1<Any?, Any?>,
    )
}
