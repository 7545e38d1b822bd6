package app.results

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import model.Ingredient

/** A results list's state (ReviewContent variant 3): the recipes found. */
class ResultsState(@JvmField val items: List<Ingredient>)

/** ReviewContent variant 3's content lambdas. */
object ResultsComposables {
    /** Shown in place of an empty list once loading has finished. */
    @JvmField
    val emptyContent: @Composable AnimatedVisibilityScope.() -> Unit = { Text("No recipes found") }
}
