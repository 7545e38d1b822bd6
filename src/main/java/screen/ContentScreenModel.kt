package screen

import app.animation.source.Fetcher
import app.animation.source.SourceFetcher
import app.ui.content.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import model.History
import model.Review

/** The history list: the [histories], and the review shown in the sheet ([sheetItem], while [showSheet]). */
data class ContentUiState(val histories: List<History> = emptyList(), val sheetItem: Review? = null, val showSheet: Boolean = false) {
    companion object {
        /** A copy of [state] in which each field whose bit is set in [mask] (1 histories, 2 sheetItem, 4 showSheet) is kept. */
        @JvmStatic
        fun copy(state: ContentUiState, histories: List<History>?, sheetItem: Review?, showSheet: Boolean, mask: Int) = ContentUiState(
            if (mask and 1 != 0) state.histories else histories!!, if (mask and 2 != 0) state.sheetItem else sheetItem,
            if (mask and 4 != 0) state.showSheet else showSheet,
        )
    }
}

/**
 * The history list's model: [loader] lists the histories (GET histories), [keyedLoader] fetches one
 * history's review for the sheet (GET histories/{id}/review, CallbackAction's default kind);
 * [refreshState] is true while a pull to refresh runs.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST") // a suspend () -> Unit is the Function1 that load takes
class ContentScreenModel(@JvmField val keyedLoader: SourceFetcher) : BaseViewModel() {
    @JvmField
    val loader: Fetcher = keyedLoader
    val uiState = MutableStateFlow(ContentUiState())
    val refreshState = MutableStateFlow(false)

    /** Lists the histories again. */
    fun refresh() {
        refreshState.value = true
        load(LoadSuspendLambda(this) as (Any?) -> Any?)
    }
}

/** The results of the loads: 0 the histories, 2 a review for the sheet; 1 and 3 their failures' messages. */
class LoadResultHandler(private val model: ContentScreenModel, private val index: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (index) {
            0 -> model.uiState.value = model.uiState.value.copy(histories = value as List<History>)
            2 -> model.uiState.value = model.uiState.value.copy(sheetItem = value as Review, showSheet = true)
            else -> model.showError(value as String)
        }
        if (index < 2) model.refreshState.value = false
    }
}

/** The list's actions: 0 refreshes, 1 closes the review sheet. */
class ScreenModelAction(private val model: ContentScreenModel, private val index: Int) : () -> Unit {
    override fun invoke() {
        if (index == 0) model.refresh() else model.uiState.value = model.uiState.value.copy(showSheet = false)
    }
}
