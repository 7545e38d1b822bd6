package app.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import app.player.controls.LoginContentLambda
import app.navigation.HomeScreenProvider
import app.navigation.RegisterScreenProvider
import app.player.ui.renderSurface
import cafe.adriel.voyager.core.lifecycle.ScreenDisposable
import cafe.adriel.voyager.core.registry.rememberScreen
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.getScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow

/**
 * Login screen: collects the [LoginViewModel] state and request state, shows the login content
 * and moves on once the request state reports success.
 */
class ModelScreen : Screen, ScreenDisposable {

    @Composable
    override fun Content() {
        val navigator = LocalNavigator.currentOrThrow
        val homeScreen = rememberScreen(HomeScreenProvider)
        val viewModel = getScreenModel<LoginViewModel>()

        val uiState = viewModel.state.collectAsState().value
        val requestState = viewModel.stateFlow.collectAsState().value

        val registerScreen = rememberScreen(RegisterScreenProvider)

        // Dismissing resets the request state in the view model, which recomposes this scaffold
        // with the reset value.
        renderSurface(
            uiState = requestState,
            onErrorDismiss = { viewModel.onDispose() }
        ) {
            // The login form is case 1 of the Java content lambda, called with this composer.
            LoginContentLambda(uiState, viewModel, navigator, registerScreen, 1).invoke(it, currentComposer, 0)
        }

        // Keyed on isSuccess so the effect reruns only when that flag changes; the explicit true
        // check also skips null. replaceAll clears the back stack, so back cannot return to login.
        LaunchedEffect(requestState.isSuccess) {
            if (requestState.isSuccess == true) {
                navigator.replaceAll(homeScreen)
            }
        }
    }

    override fun onDispose(screen: Screen) {
    }
}
