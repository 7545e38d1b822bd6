/*
 * Wraps a bottom-sheet card's composable content as a plain function of scope, composer and
 * changed flags, so it can be called directly with a composer.
 */
package app.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.details.DetailItem

/** A bottom sheet's card (ReviewContent variant 5, kind 7): the item's subtitle. */
class ScreenLambda(private val kind: Int, private val item: DetailItem) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * Shows the item's subtitle with 16 dp padding on every side.
     */
    private val content: @Composable ColumnScope.() -> Unit = { Text(item.subtitle, Modifier.padding(16.dp)) }

    /**
     * The cast treats the composable lambda as a plain three-argument function, which is how
     * invoke then calls it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        (content as (ColumnScope, Composer, Int) -> Unit)(scope, composer, changed)
    }
}
