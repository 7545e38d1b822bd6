package app.history

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState

import app.ui.AppScaffold
import app.ui.PagingList

import cafe.adriel.voyager.core.lifecycle.ScreenDisposable
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow

class HistoryScreen(val historyId: String) : Screen, ScreenDisposable {
    @Composable
    override fun Content() {
        // Voyager keeps this screen model for the lifetime of the screen, so its state survives
        // recomposition.
        val screenModel = koinScreenModel<HistoryScreenModel>()
        val state = screenModel.state.collectAsState()
        val dialog = screenModel.dialog.collectAsState()
        val navigator = LocalNavigator.currentOrThrow
        AppScaffold(
            topBar = { HistoryTopBar(navigator) },
            dialog = dialog.value,
            onDismissDialog = { screenModel.dismissDialog() },
        ) { paddingValues ->
            HistoryContent(paddingValues, screenModel, state, historyId)
        }
        // PagingList shows state.value.loading and forwards refresh and load-more requests to the
        // screen model.
        PagingList(
            rememberLazyListState(),
            state.value.loading,
            onRefresh = { screenModel.refresh(it) },
            onLoadMore = { screenModel.loadMore(it) },
        )
        // Keyed on closed, so the effect reruns only when it changes; null or false keeps the
        // screen.
        LaunchedEffect(dialog.value.closed) {
            if (dialog.value.closed == true) navigator.pop()
        }
    }

    override fun onDispose(screen: Screen) {
    }
}
