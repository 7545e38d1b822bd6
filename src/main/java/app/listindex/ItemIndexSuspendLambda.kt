package app.listindex

import app.items.ItemProvider
import c0.M_2
import kotlinx.coroutines.CoroutineScope

class ItemIndexSuspendLambda(
    val owner: M_2,
    val itemProvider: ItemProvider,
    val items: List<*>,
) {
    suspend operator fun invoke(containerAwaitScope: CoroutineScope) {
        val key = itemProvider.currentItem()
        // indexOf gives -1 when the current item is not in items, and that -1 is passed on
        // unchanged.
        val wantedIndex = items.indexOf(key)
        M_2.g(owner, wantedIndex)
    }
}
