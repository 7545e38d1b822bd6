package screen

import app.account.AccountMenuItems
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.player.ui.renderSurface
import cafe.adriel.voyager.core.lifecycle.ScreenDisposable
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow

/** The cooking history (the profile menu's "History"): the list, pull to refresh, and a sheet with a history's review. */
class ScreenContent : Screen, ScreenDisposable {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        // Screen model lookup: the model is kept under the screen's key and model class, so it
        // outlives recompositions.
        val model = koinScreenModel<ContentScreenModel>()

        val uiState = model.state.collectAsState()
        val refreshState = model.refreshState.collectAsState()
        val requestState = model.stateFlow.collectAsState()
        val sheetState = rememberModalBottomSheetState()
        val navigator = LocalNavigator.currentOrThrow
        // The callback is rebuilt only when the model instance changes, keeping its identity
        // stable between recompositions.
        val onRefresh = remember(model) { ScreenModelAction(model, 0) }
        renderSurface(
            topBar = { AccountMenuItems(navigator, 4).invoke(currentComposer, 0) },
            uiState = requestState.value,
            onErrorDismiss = { model.onDispose() },
        ) { padding ->
            HistoryListContent(padding, uiState.value, refreshState.value, onRefresh, navigator, model)
        }

        // Bottom sheet for the selected item
        // The sheet needs both the flag and a non-null item.
        if (uiState.value.showSheet && uiState.value.sheetItem != null) {
            val sheetItem = uiState.value.sheetItem!!
            val onDismiss = remember(model) { ScreenModelAction(model, 1) }
            ReviewSheet(Modifier, sheetState, sheetItem, onDismiss)
        }

        // Lists the histories when the screen is shown.
        LaunchedEffect(model) { model.refresh() }
    }

    override fun onDispose(screen: Screen) {
    }
}
