/*
 * Shows the help center screen: it takes the view model from Koin, collects its two state flows,
 * and renders them in renderSurface with a back bar, a snackbar host and AccountScreenContent.
 * Errors are dismissed through the view model, and a launched effect posts the success message
 * when the success flag changes.
 */
package app.helpcenter

import androidx.compose.foundation.layout.fillMaxSize
import unnamed.SnackbarAnimation
import unnamed.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import app.player.ui.renderSurface
import app.ui.compose.AccountScreenContent
import kotlinx.coroutines.CoroutineScope
import cafe.adriel.voyager.core.lifecycle.ScreenDisposable
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow

class ScreenContent : Screen, ScreenDisposable {
    @Composable
    override fun Content() {
        val viewModel = koinScreenModel<HelpCenterViewModel>()
        val screenContentState = viewModel.stateFlow2.collectAsState()
        val uiState by viewModel.state.collectAsState()
        val screenNavigator = LocalNavigator.currentOrThrow
        val coroutineScope = rememberCoroutineScope()
        // Remembered so the host survives recomposition; it uses the coroutine scope tied to this
        // composition.
        val snackbarHostState = remember { SnackbarHostState(coroutineScope, SnackbarAnimation.Bounce) }

        // Back pops this screen off the Voyager navigator, and dismissing an error calls the view
        // model's onDispose.
        renderSurface(
            modifier = Modifier.fillMaxSize(),
            topBar = { BackTopBar(onBackClick = { screenNavigator.pop() }, title = "Help Center") },
            snackbarHostState = snackbarHostState,
            uiState = uiState,
            onErrorDismiss = { viewModel.onDispose() },
            content = {
                AccountScreenContent(
                    state = viewModel,
                    variant = 4,
                    viewModel = screenContentState
                )(it)
            }
        )

        // The scaffold posts errors; this posts the success message. Re-run whenever the success
        // flag of the UI state changes, so a new state with the same flag value does not show it
        // again.
        val sendState = rememberUpdatedState(uiState)
        LaunchedEffect(uiState.isSuccess) {
            // The effect's own scope is passed in, so the message job is cancelled when isSuccess
            // changes or the screen leaves composition; the cast throws at runtime if the object
            // is not that function type.
            @Suppress("UNCHECKED_CAST")
            (SendSuccessMessageCoroutine(snackbarHostState, sendState, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }

    /**
     * Left empty, so disposal by Voyager runs no extra step here.
     */
    override fun onDispose(screen: Screen) {
    }
}
