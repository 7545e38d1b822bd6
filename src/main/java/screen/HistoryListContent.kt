package screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.player.ui.HistoryItem
import app.ui.compose.CallbackAction
import cafe.adriel.voyager.navigator.Navigator
import model.Review

/**
 * The histories, newest first, under pull to refresh, as HistoryItem rows: tapping a reviewed one
 * shows its review in the sheet; tapping one not yet reviewed, or its "Write review", opens the
 * history's review screen. Its end lists the next page.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HistoryListContent(
    padding: PaddingValues, state: ContentUiState, refreshing: Boolean, onRefresh: () -> Unit, navigator: Navigator, model: ContentScreenModel,
) {
    PullToRefreshBox(refreshing, onRefresh, Modifier.fillMaxSize().padding(padding)) {
        LazyColumn(Modifier.fillMaxSize()) {
            items(state.histories, key = { it.id }) { history ->
                Box(Modifier.clickable { (if (history.isReviewed) CallbackAction(model, 3, history) else CallbackAction(navigator, 2, history))() }) {
                    HistoryItem(history, onSelect = { CallbackAction(navigator, 2, history)() })
                }
            }
            // Reached at the list's end: the next page goes under it.
            item { LaunchedEffect(state.histories.size) { model.loadMore() } }
        }
    }
}

/** A history's review: its title, stars and comment. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReviewSheet(modifier: Modifier, sheetState: SheetState, review: Review, onDismiss: () -> Unit) {
    ModalBottomSheet(onDismissRequest = onDismiss, modifier = modifier, sheetState = sheetState) {
        Column(Modifier.fillMaxWidth().padding(24.dp)) {
            Text(review.title, style = MaterialTheme.typography.titleMedium)
            Text("★".repeat(review.rating) + "☆".repeat(5 - review.rating), color = MaterialTheme.colorScheme.primary)
            Text(review.comment)
            Text(review.createdAt.take(10), style = MaterialTheme.typography.bodySmall)
        }
    }
}
