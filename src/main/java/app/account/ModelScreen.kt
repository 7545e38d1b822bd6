/*
 * Shows the account form from a Koin-provided LoginViewModel inside a shared surface, and moves on
 * once the request state reports success. Content collects two flows: state2 feeds the form
 * fields, and state drives the surface's loading and error display. Navigation runs in an effect
 * keyed on isSuccess, so it reruns only when that flag changes.
 */
package app.account

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.navigation.HomeScreenProvider
import app.player.ui.renderSurface
import app.ui.compose.AccountScreenContent
import app.ui.compose.AccountTopBar
import cafe.adriel.voyager.core.lifecycle.ScreenDisposable
import cafe.adriel.voyager.core.registry.rememberScreen
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow

/**
 * Screen with the account form.
 */
class ModelScreen : Screen, ScreenDisposable {

    @Composable
    override fun Content() {
        val navigator = LocalNavigator.currentOrThrow
        // Resolved through the screen registry, so this file does not depend on the home screen's
        // class.
        val nextScreen = rememberScreen(HomeScreenProvider)
        val viewModel = koinScreenModel<LoginViewModel>()
        val formState = viewModel.state2.collectAsState().value
        val state = viewModel.state.collectAsState().value

        renderSurface(
            modifier = Modifier.fillMaxWidth(1f),
            topBar = { AccountTopBar(navigator) },
            uiState = state,
            onErrorDismiss = { viewModel.onDispose() },
            content = { AccountScreenContent(formState, 2, viewModel)(it) }
        )

        // Leave for the next screen once the shared state reports success
        LaunchedEffect(state.isSuccess) {
            if (state.isSuccess == true) {
                // replaceAll clears the back stack, so Back cannot return to the form after
                // success.
                navigator.replaceAll(nextScreen)
            }
        }
    }

}
