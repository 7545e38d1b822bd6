package app.password

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.helpcenter.BackTopBar
import app.player.ui.renderSurface
import app.ui.compose.AccountScreenContent
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow

/**
 * Change password: the form is AccountScreenContent's default variant (the new password twice, the
 * rules it must meet, re-checked by the view model on every change, and Change Password, enabled
 * when both fields match and every rule is met); success returns to the profile.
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
        ) { AccountScreenContent(viewModel, 6, form)(it) }
        LaunchedEffect(uiState.isSuccess) {
            if (uiState.isSuccess) navigator.pop()
        }
    }
}
