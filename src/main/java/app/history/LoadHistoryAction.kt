/*
 * Loads one page of history as a suspend function object. It marks the model as loading, reads
 * history on the IO dispatcher, fetches nodes for the current page and filter, reports success or
 * failure to the model, and then finishes loading.
 */
package app.history

import screen.ContentScreenModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlin.coroutines.Continuation

/**
 * History のロードアクション。
 */
@Suppress("UNUSED_PARAMETER")
class LoadHistoryAction(val screenModel: ContentScreenModel, val state: String, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        screenModel.startLoading()

        // Awaiting here means the fetch below never runs before the read completes.
        val history = scope.async(Dispatchers.IO) { screenModel.readHistory() }.await()

        val repository = screenModel.repository

        val uiState = screenModel.state

        // Page and filter are read only now, after the IO read has finished.
        val historyNodes = repository.fetch(state, uiState.value.page, uiState.value.filter, history)

        historyNodes.fold(
            { screenModel.onHistoryLoaded(it) },
            { screenModel.onHistoryFailed(it) },
        )

        screenModel.finishLoading()
    }
}
