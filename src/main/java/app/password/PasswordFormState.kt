package app.password

/** The change-password form: both fields and whether each is shown in clear. */
data class PasswordFormState(
    val password: String = "",
    val confirmPassword: String = "",
    val passwordVisible: Boolean = false,
    val confirmPasswordVisible: Boolean = false,
)
