package app.helpcenter

import SnackbarAnimation
import SnackbarHostState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.ui.compose.AccountScreenContent
import cafe.adriel.voyager.core.lifecycle.ScreenDisposable
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow

/**
 * Help center screen. The view model comes from Koin and is scoped to this screen.
 */
class ScreenContent : Screen, ScreenDisposable {
    @Composable
    override fun Content() {
        val viewModel = koinScreenModel<HelpCenterViewModel>()
        val screenContentState by viewModel.state.collectAsState()
        val uiState by viewModel.uiState.collectAsState()
        // Throws when this screen is shown outside a Voyager Navigator.
        val screenNavigator = LocalNavigator.currentOrThrow
        val coroutineScope = rememberCoroutineScope()
        // Remembered so the host and its queued snackbars persist across recompositions. It runs
        // on this composition's scope.
        val snackbarHostState = remember { SnackbarHostState(coroutineScope, SnackbarAnimation.Bounce) }

        DetailScreen(
            modifier = Modifier.fillMaxSize(),
            topBar = { BackTopBar(onBackClick = { screenNavigator.pop() }) },
            snackbarHostState = snackbarHostState,
            uiState = uiState,
            content = {
                AccountScreenContent(
                    state = screenContentState,
                    detailScreenModel = viewModel
                )
            }
        )

        // Re-run whenever the error flag of the UI state changes
        LaunchedEffect(uiState.isError) {
            // Keyed only on isError, so a new state with the same flag value does not show
            // snackbars again.
            showSnackbars(snackbarHostState, uiState)
        }
    }

    override fun onDispose(screen: Screen) {
    }
}
