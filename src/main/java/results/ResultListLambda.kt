package results

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import app.common.AppUtils
import model.Ingredient

/**
 * List content of a result sheet, chosen by [kind]. 2: one recipe card per item of [items], a
 * click hands the item to [onItem].
 */
class ResultListLambda(
    private val items: List<Ingredient>,
    private val kind: Int,
    private val onItem: (Ingredient) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        when (kind) {
            else -> scope.items(items) { recipe ->
                AppUtils.RecipeCard(
                    Modifier, recipe.imageUrl, recipe.difficulty, recipe.title, recipe.cookingTime,
                    recipe.rating, recipe.calories,
                ) { onItem(recipe) }
            }
        }
    }
}
