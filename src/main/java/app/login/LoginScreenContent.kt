package app.login

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.unit.sp
import app.ui.palette.ThemeColors
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.Navigator

/**
 * The login form, the scaffold content of the login screen (the form of LoginContentLambda case
 * 1): identifier and password fields, the Login button, enabled when both are non-blank, and the
 * link that pushes [registerScreen].
 */
@Composable
fun LoginScreenContent(
    innerPadding: PaddingValues,
    state: LoginState,
    viewModel: LoginViewModel,
    navigator: Navigator,
    registerScreen: Screen,
) {
    val onIdentifierChange = remember(viewModel) { LoginUpdater(viewModel, 0) }
    val onPasswordChange = remember(viewModel) { LoginUpdater(viewModel, 1) }
    val onLogin = remember(viewModel) { LoginActions(viewModel, 1) }
    val onToggleVisibility = remember(viewModel) { LoginActions(viewModel, 2) }
    val onRegister = remember(navigator, registerScreen) { LoginEffect(navigator, registerScreen, 0) }
    Column(
        Modifier.fillMaxSize().padding(24.dp).padding(innerPadding),
        verticalArrangement = Arrangement.Center,
    ) {
        Text("Login", style = MaterialTheme.typography.titleLarge.copy(fontSize = 22.sp))
        Spacer(Modifier.height(16.dp))
        OutlinedTextField(
            value = state.identifier,
            onValueChange = { onIdentifierChange(it) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Email / Username") },
            singleLine = true,
        )
        Spacer(Modifier.height(8.dp))
        OutlinedTextField(
            value = state.password,
            onValueChange = { onPasswordChange(it) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Password") },
            // The icon shows the action a tap would take: hide while the password is visible.
            trailingIcon = {
                IconButton(onClick = { onToggleVisibility() }) { ContentLambda(0, state)() }
            },
            singleLine = true,
            visualTransformation = if (state.isPasswordVisible) VisualTransformation.None else PasswordVisualTransformation(),
        )
        Spacer(Modifier.height(24.dp))
        Button(
            onClick = { onLogin() },
            modifier = Modifier.fillMaxWidth(),
            enabled = state.identifier.isNotBlank() && state.password.isNotBlank(),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color(ThemeColors.swatchThree.toULong())),
            contentPadding = PaddingValues(8.dp),
            // The shared button content is a compose lambda object, called with this composer.
            content = { LoginComposables.loginButtonLambda(this, currentComposer, 0) },
        )
        Spacer(Modifier.height(16.dp))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
            Text("Don't have an account? ")
            Text("Register", Modifier.clickable { onRegister() }, color = MaterialTheme.colorScheme.primary)
        }
    }
}
