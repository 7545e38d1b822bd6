/*
 * Loads this recipe's detail and passes success or failure to the view model's callbacks.
 */
package app.recipe

import app.result.handle

class RecipeFetchAction(
	private val recipe: DetailViewModel,
	private val recipeId: String
) : suspend () -> Unit {
	override suspend fun invoke() {
		recipe.recipeRepository.getRecipeDetail(recipeId)
			.handle({ recipe.onSuccess(it) }) {
				recipe.onError(it)
			}
	}
}
