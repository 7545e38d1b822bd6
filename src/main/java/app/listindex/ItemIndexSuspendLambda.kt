package app.listindex

import androidx.compose.foundation.pager.PagerState
import cafe.adriel.voyager.navigator.tab.TabNavigator
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The pager's effect keyed on the current tab (ScreenContent builds it with a null completion, as a suspend lambda). */
class ItemIndexSuspendLambda(
    val owner: PagerState,
    val itemProvider: TabNavigator,
    val items: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(containerAwaitScope: CoroutineScope) {
        val key = itemProvider.current
        // indexOf gives -1 when the current item is not in items, and that -1 is passed on
        // unchanged.
        val wantedIndex = items.indexOf(key)
        owner.animateScrollToPage(wantedIndex)
    }
}
