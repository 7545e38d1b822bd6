/*
 * Shows the profile form from a Koin-provided ProfileViewModel, adds an image picker dialog, and
 * pops back once the request state reports success. The form flow is collected once and used two
 * ways. The raw State goes to AccountScreenContent. The delegated value supplies openImagePicker,
 * which controls the dialog. Visibility changes and picked images are forwarded to
 * ProfileCallbacks built with 0 and 1.
 */
package app.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.imageload.ImagePickerDialog
import app.imageload.rememberImageLoader
import app.lifecycle.LocalLifecycle
import app.player.ui.renderSurface
import app.ui.compose.AccountScreenContent
import app.ui.compose.ProfileTopBar
import cafe.adriel.voyager.core.lifecycle.ScreenDisposable
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow

/**
 * Profile screen with an image picker.
 */
class ContentScreen : Screen, ScreenDisposable {

    @Composable
    override fun Content() {
        val viewModel = koinScreenModel<ProfileViewModel>()
        // The State object is kept as is so it can be passed to AccountScreenContent unread.
        val form = viewModel.state.collectAsState()
        val formState by form
        val state by viewModel.stateFlow.collectAsState()
        val navigator = LocalNavigator.currentOrThrow
        val lifecycle = LocalLifecycle.localLifecycle.current

        renderSurface(
            topBar = { ProfileTopBar(navigator) },
            uiState = state,
            onErrorDismiss = { viewModel.onDispose() },
            content = { AccountScreenContent(viewModel, 5, form)(it) }
        )

        val loader = rememberImageLoader()
        ImagePickerDialog(
            loader,
            formState.openImagePicker,
            onVisibilityChange = { ProfileCallbacks(viewModel, 0).invoke(it) },
            onImagePicked = { ProfileCallbacks(viewModel, 1).invoke(it) }
        )

        LaunchedEffect(state.isSuccess) {
            // A null isSuccess counts as not successful, so nothing is popped.
            if (state.isSuccess == true) {
                navigator.pop()
            }
        }
    }
}
