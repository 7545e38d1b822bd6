package app.category

import app.result.handle
import category.CategoryScreenModel
import kotlin.coroutines.Continuation

/** ActionLambda kind 5's load: stores the recipes of category [categoryId], or shows the request's error. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class CategorySubscribeContinuation(
    private val screenModel: CategoryScreenModel, private val categoryId: String, completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        screenModel.repository.getRecipesByCategory(categoryId).handle(
            { screenModel.state.value = CategoryState(it as List<Any?>) },
            { screenModel.showError(it) }
        )
    }
}
