/*
 * Toggles the recipe's favourite status through the repository and reports success or error to the
 * view model.
 */
package app.recipe

import app.result.handle
import kotlinx.coroutines.CoroutineScope

class RecipeSyncAction(
	private val viewModel: DetailViewModel,
	private val recipeId: String
) : suspend (CoroutineScope) -> Unit {
	/**
	 * Reads isFavorite once at call time, so only one branch's repository call is made.
	 */
	override suspend fun invoke(scope: CoroutineScope) {
		// A favourite is removed (refresh), any other recipe is added (sync).
		if (viewModel.uiState.value.isFavorite)
			viewModel.favoriteRepository.refresh(recipeId)
				.handle(
					{ viewModel.onRefreshed(it) },
					{ viewModel.onError(it) }
				)
		else
			viewModel.favoriteRepository.sync(recipeId)
				.handle(
					{ viewModel.onSynced(it) },
					{ viewModel.onError(it) }
				)
	}
}
