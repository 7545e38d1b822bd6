package screen

import app.animation.source.SourceFetcher
import app.ui.compose.ActionLambda
import app.ui.content.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import model.History
import model.Review

/**
 * The history list: the [histories] of pages 1 to [page] (GET histories, [filter] a category or all), and the review shown in
 * the sheet ([sheetItem], while [showSheet]).
 */
data class ContentUiState(
    val histories: List<History> = emptyList(), val sheetItem: Review? = null, val showSheet: Boolean = false, val page: Int = 1,
    val filter: String? = null,
) {
    companion object {
        /** A copy of [state] in which each field whose bit is set in [mask] (1 histories, 2 sheetItem, 4 showSheet) is kept. */
        @JvmStatic
        fun copy(state: ContentUiState, histories: List<History>?, sheetItem: Review?, showSheet: Boolean, mask: Int) = state.copy(
            if (mask and 1 != 0) state.histories else histories!!, if (mask and 2 != 0) state.sheetItem else sheetItem,
            if (mask and 4 != 0) state.showSheet else showSheet,
        )
    }
}

/**
 * The history list's model: [repository] lists the histories a page at a time (ActionLambda kind 6's LoadHistoryAction) and fetches one
 * history's review for the sheet (GET histories/{id}/review, CallbackAction's default kind); [refreshState] is true
 * while a list load runs. [state] hides BaseViewModel's request state, which is read here as [stateFlow].
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST") // a suspend () -> Unit is the Function1 that load takes
class ContentScreenModel(@JvmField val repository: SourceFetcher) : BaseViewModel() {
    val state = MutableStateFlow(ContentUiState())
    val refreshState = MutableStateFlow(false)

    /** Lists the histories again from the first page. */
    fun refresh() {
        state.update { it.copy(page = 1) }
        ActionLambda(this, 6, "").invoke()
    }

    /** Lists the next page under those shown, when the last one came full. */
    fun loadMore() {
        if (refreshState.value || state.value.histories.size < state.value.page * SourceFetcher.PAGE_SIZE) return
        state.update { it.copy(page = it.page + 1) }
        ActionLambda(this, 6, "").invoke()
    }

    fun startLoading() {
        refreshState.value = true
    }

    /** The histories the next page goes under: none for the first page. */
    fun readHistory(): List<History> = if (state.value.page > 1) state.value.histories else emptyList()

    fun onHistoryLoaded(histories: Any?) = state.update { it.copy(histories = histories as List<History>) }

    fun onHistoryFailed(error: Throwable) = showError(error.message.orEmpty())

    fun finishLoading() {
        refreshState.value = false
    }
}

/** The results of the loads: 0 the histories, 2 a review for the sheet; 1 and 3 their failures' messages. */
class LoadResultHandler(private val model: ContentScreenModel, private val index: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> model.onHistoryLoaded(value)
            2 -> model.state.update { it.copy(sheetItem = value as Review, showSheet = true) }
            else -> model.showError(value as String)
        }
        if (index < 2) model.finishLoading()
    }
}

/** The list's actions: 0 refreshes, 1 closes the review sheet. */
class ScreenModelAction(private val model: ContentScreenModel, private val index: Int) : () -> Unit {
    override fun invoke() {
        if (index == 0) model.refresh() else model.state.update { it.copy(showSheet = false) }
    }
}
