package app.listindex

import androidx.compose.foundation.pager.PagerState
import cafe.adriel.voyager.navigator.tab.TabNavigator
import kotlinx.coroutines.CoroutineScope

class ItemIndexSuspendLambda(
    val owner: PagerState,
    val itemProvider: TabNavigator,
    val items: List<*>,
) {
    suspend operator fun invoke(containerAwaitScope: CoroutineScope) {
        val key = itemProvider.current
        // indexOf gives -1 when the current item is not in items, and that -1 is passed on
        // unchanged.
        val wantedIndex = items.indexOf(key)
        owner.animateScrollToPage(wantedIndex)
    }
}
