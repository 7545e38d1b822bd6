package app.password

import app.onboarding.PasswordTermsConstraint
import app.ui.components.passwordRules

/** The change-password form: both fields, whether each is shown in clear, and the rules the password meets. */
data class PasswordFormState(
    val password: String = "",
    val confirmPassword: String = "",
    val passwordVisible: Boolean = false,
    val confirmPasswordVisible: Boolean = false,
    val requirements: List<PasswordTermsConstraint> = passwordRules(),
)
