/*
 * Shows the review-writing screen for one history entry. Content gets a HistoryScreenModel from
 * Koin and collects its two flows: uiState drives the review content and whether the image picker
 * is shown, while state feeds the surface's dialog handling and keys the success effect. Picker
 * results and navigation are handed to ReviewCallbacks and ReviewLoader objects.
 */
package app.history

import app.helpcenter.BackTopBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember

import app.picker.ImagePicker

import app.player.ui.renderSurface

import cafe.adriel.voyager.core.lifecycle.ScreenDisposable
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow

import kotlinx.coroutines.CoroutineScope

/** The history detail of a cooking session or scan [historyId]: writing its review. */
class HistoryScreen(val historyId: String) : Screen, ScreenDisposable {
    /**
     * The suppression covers the cast of ReviewLoader to a suspend CoroutineScope block for
     * LaunchedEffect.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun Content() {
        val screenModel = koinScreenModel<HistoryScreenModel>()
        val state = screenModel.uiState.collectAsState()
        val dialog = screenModel.state.collectAsState()
        val navigator = LocalNavigator.currentOrThrow
        // The surface gets the dialog state, and the scaffold content is invoked directly with the
        // current composer.
        renderSurface(
            topBar = { BackTopBar({ navigator.pop() }, "Write Review") },
            uiState = dialog.value,
            onErrorDismiss = { screenModel.onDispose() },
        ) { paddingValues ->
            ReviewScaffoldContent(screenModel, state, this@HistoryScreen).invoke(paddingValues, currentComposer, 0)
        }
        // Both callback objects are remembered per screenModel, so recompositions reuse them and
        // recreate them only when the model changes.
        val onPickerShown = remember(screenModel) { ReviewCallbacks(screenModel, 0) }
        val onImage = remember(screenModel) { ReviewCallbacks(screenModel, 4) }
        ImagePicker.showPickerDialog(null, true, true, state.value.showImagePicker, false, { onPickerShown(it) }, { onImage(it) })
        // Keyed on isSuccess (the review was saved), so the effect reruns only when it changes;
        // false keeps the screen.
        LaunchedEffect(dialog.value.isSuccess, block = ReviewLoader(navigator, dialog, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onDispose(screen: Screen) {
    }
}
