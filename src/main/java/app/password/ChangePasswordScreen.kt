package app.password

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.helpcenter.BackTopBar
import app.onboarding.PasswordTermType
import app.onboarding.PasswordTermsConstraint
import app.player.ui.renderSurface
import app.profile2.AvatarComposable
import app.ui.compose.PasswordRulesCheckLambda
import app.ui.palette.ThemeColors
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import kotlinx.coroutines.CoroutineScope

/**
 * Change password (AccountScreenContent's default variant): the new password twice, the rules it
 * must meet (PasswordRulesCheckLambda re-checks them on every change), and Change Password, enabled
 * when both fields match and every rule is met; success returns to the profile.
 */
class ChangePasswordScreen : Screen {
    @Composable
    override fun Content() {
        val viewModel = koinScreenModel<ChangePasswordViewModel>()
        val form = viewModel.form.collectAsState()
        val uiState by viewModel.state.collectAsState()
        val navigator = LocalNavigator.currentOrThrow
        renderSurface(
            topBar = { BackTopBar(onBackClick = { navigator.pop() }, title = "Change Password") },
            uiState = uiState,
            onErrorDismiss = { viewModel.onDispose() },
        ) { PasswordForm(it, form, viewModel) }
        LaunchedEffect(uiState.isSuccess) {
            if (uiState.isSuccess) navigator.pop()
        }
    }
}

@Composable
private fun PasswordForm(padding: PaddingValues, form: androidx.compose.runtime.State<PasswordFormState>, viewModel: ChangePasswordViewModel) {
    val state = form.value
    val rules: SnapshotStateList<PasswordTermsConstraint> = remember {
        mutableStateListOf(
            PasswordTermsConstraint(PasswordTermType.MINIMUM_8_CHARACTERS, "Minimum 8 characters", false),
            PasswordTermsConstraint(PasswordTermType.ONE_WORD_ONE_CHARACTER, "At least one letter and one number", false),
            PasswordTermsConstraint(PasswordTermType.ONE_SPECIAL_CHARACTER, "At least one special character", false),
        )
    }
    val allMet = remember { mutableStateOf(false) }
    LaunchedEffect(state.password) {
        @Suppress("UNCHECKED_CAST")
        (PasswordRulesCheckLambda(rules, { met: Boolean -> allMet.value = met }, state.password, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    Column(Modifier.fillMaxSize().padding(padding).padding(horizontal = 24.dp, vertical = 12.dp)) {
        PasswordField("Password", state.password, state.passwordVisible, viewModel::onPasswordChange, viewModel::togglePasswordVisibility) {
            AvatarComposable(form, 1)()
        }
        Spacer(Modifier.height(8.dp))
        PasswordField("Confirm Password", state.confirmPassword, state.confirmPasswordVisible, viewModel::onConfirmPasswordChange, viewModel::toggleConfirmPasswordVisibility) {
            AvatarComposable(form, 2)()
        }
        Spacer(Modifier.height(24.dp))
        Text("Password must be fulfilled with:", style = MaterialTheme.typography.titleSmall)
        Spacer(Modifier.height(8.dp))
        rules.forEach { rule ->
            Row(Modifier.padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    if (rule.isFulfilled) Icons.Default.CheckCircle else Icons.Default.Info,
                    contentDescription = null,
                    tint = if (rule.isFulfilled) Color(0xFF16A34A) else Color(0xFF94A3B8),
                )
                Spacer(Modifier.width(8.dp))
                Text(rule.description)
            }
        }
        Spacer(Modifier.height(24.dp))
        Button(
            onClick = { viewModel.changePassword() },
            modifier = Modifier.fillMaxWidth(),
            enabled = state.password.isNotEmpty() && state.password == state.confirmPassword && allMet.value,
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color(ThemeColors.swatchThree.toULong())),
        ) { Text("Change Password") }
    }
}

@Composable
private fun PasswordField(label: String, value: String, visible: Boolean, onChange: (String) -> Unit, onToggle: () -> Unit, eye: @Composable () -> Unit) {
    OutlinedTextField(
        value = value,
        onValueChange = onChange,
        modifier = Modifier.fillMaxWidth(),
        label = { Text(label) },
        singleLine = true,
        trailingIcon = { IconButton(onClick = onToggle) { eye() } },
        visualTransformation = if (visible) VisualTransformation.None else PasswordVisualTransformation(),
    )
}
