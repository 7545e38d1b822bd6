package app.category

import app.recipes.remote.RecipeRepository
import app.result.handle
import app.ui.content.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The recipes of one category (HomeLazyListContent kind 2 reads them as `categories`). */
data class CategoryState(@JvmField val categories: List<Any?>)

/** Loads a category's recipes: GET recipes/categories/{id} (RecipeQuerySource mode 1). */
class CategoryScreenModel(private val repository: RecipeRepository) : BaseViewModel() {
    val state = MutableStateFlow(CategoryState(emptyList()))

    /** Runs [block] between the loading and idle request states (ActionLambda kind 5's call). */
    @Suppress("UNCHECKED_CAST")
    fun execute(block: suspend () -> Unit) = load(block as Function1<Any?, Any?>)

    /** Stores the recipes of category [categoryId], or shows the request's error. */
    suspend fun fetchRecipes(categoryId: String) {
        repository.getRecipesByCategory(categoryId).handle(
            { state.value = CategoryState(it as List<Any?>) },
            { showError(it) }
        )
    }
}
