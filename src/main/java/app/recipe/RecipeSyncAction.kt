package app.recipe

import app.result.handle
import kotlinx.coroutines.CoroutineScope

class RecipeSyncAction(
	private val viewModel: DetailViewModel,
	private val recipeId: String
) {
	suspend fun run(scope: CoroutineScope) {
		// Refresh is used while the UI state is still loading, and sync is used after that.
		if (viewModel.uiState.value.isLoading)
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
