package category

import app.category.CategoryState
import app.recipes.remote.RecipeRepository
import app.ui.content.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** Loads a category's recipes: GET recipes/categories/{id} (RecipeQuerySource mode 1). */
class CategoryScreenModel(@JvmField val repository: RecipeRepository) : BaseViewModel() {
    val state = MutableStateFlow(CategoryState(emptyList()))

    /** Runs [block] between the loading and idle request states (ActionLambda kind 5's call). */
    @Suppress("UNCHECKED_CAST")
    fun execute(block: suspend () -> Unit) = load(block as Function1<Any?, Any?>)
}
