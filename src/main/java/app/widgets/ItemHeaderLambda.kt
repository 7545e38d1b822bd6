package app.widgets

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.details.DetailItem

/** A bottom sheet's header (ReviewContent variant 5, kind 3): the item's title, in the provided text style. */
class ItemHeaderLambda(private val kind: Int, private val item: DetailItem) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = { Text(item.title) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
