package app.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.ui.palette.ThemeColors

/**
 * The register form, the scaffold content of the register screen (the form of
 * AccountScreenContent variant 2): each field is validated as it changes (FieldValidator) and shows
 * its message; Register is enabled only when all four fields are valid.
 */
@Composable
fun RegisterScreenContent(padding: PaddingValues, state: RegisterState, viewModel: LoginViewModel) {
    val onRegister = remember(viewModel) { ViewModelAction(viewModel, 1) }
    val togglePassword = remember(viewModel) { ViewModelAction(viewModel, 2) }
    val toggleConfirm = remember(viewModel) { ViewModelAction(viewModel, 3) }
    Column(
        modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        Spacer(Modifier.height(16.dp))
        RegisterField("Username", state.username, FieldValidator(viewModel, 0), StateStringGetter(state, 0)())
        Spacer(Modifier.height(8.dp))
        RegisterField("Email", state.email, FieldValidator(viewModel, 1), StateStringGetter(state, 1)())
        Spacer(Modifier.height(8.dp))
        RegisterField(
            "Password", state.password, FieldValidator(viewModel, 2), state.isPasswordValid.first,
            state.isPasswordVisible, { togglePassword() }, PasswordVisibilityToggle(state, 0),
        )
        Spacer(Modifier.height(8.dp))
        RegisterField(
            "Confirm Password", state.confirmPassword, FieldValidator(viewModel, 3), StateStringGetter(state, 2)(),
            state.isConfirmPasswordVisible, { toggleConfirm() }, PasswordVisibilityToggle(state, 1),
        )
        Spacer(Modifier.height(24.dp))
        Button(
            onClick = { onRegister() },
            modifier = Modifier.fillMaxWidth(),
            enabled = state.isUsernameValid.second && state.isEmailValid.second &&
                state.isPasswordValid.second && state.isConfirmPasswordValid.second,
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color(ThemeColors.swatchThree.toULong())),
            contentPadding = PaddingValues(8.dp),
            // The shared button content is a compose lambda object, called with this composer.
            content = { ScreenSingletons.registerButtonLambda(this, currentComposer, 0) },
        )
    }
}

/** One form field with its validation message under it; a password field gets the eye toggle. */
@Composable
private fun RegisterField(
    label: String,
    value: String,
    onChange: FieldValidator,
    error: Any?,
    visible: Boolean? = null,
    onToggle: () -> Unit = {},
    eye: PasswordVisibilityToggle? = null,
) {
    @Suppress("UNCHECKED_CAST")
    val icon = eye as (@Composable () -> Unit)?
    OutlinedTextField(
        value = value,
        onValueChange = { onChange(it) },
        modifier = Modifier.fillMaxWidth(),
        label = { Text(label) },
        trailingIcon = if (icon == null) null else { { IconButton(onClick = onToggle) { icon() } } },
        supportingText = if (error == null) null else { { Text(error as String) } },
        isError = error != null,
        singleLine = true,
        visualTransformation = if (visible == false) PasswordVisualTransformation() else VisualTransformation.None,
    )
}
