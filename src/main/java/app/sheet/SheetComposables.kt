package app.sheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A bottom sheet's content lambdas (ReviewContent variant 5). */
object SheetComposables {
    /** The confirm button's label. */
    @JvmField
    val buttonContent: @Composable RowScope.() -> Unit = { Text("Confirm") }
}
