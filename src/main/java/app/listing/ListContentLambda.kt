package app.listing

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import app.recipe.RecipeRoute
import app.results.ResultsState
import cafe.adriel.voyager.core.registry.ScreenRegistry
import cafe.adriel.voyager.navigator.Navigator
import results.ResultListLambda

/** ReviewContent variant 3's list (kind 3): a recipe card per result, a tap opens the recipe. */
class ListContentLambda(
    private val state: State<ResultsState>,
    private val navigator: Navigator,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        ResultListLambda(state.value.items, 2) { navigator.push(ScreenRegistry.get(RecipeRoute(it.id))) }(scope)
    }
}
