/*
 * Looks up cooking history by elapsed timer seconds and reports the result to the view model.
 */
package app.recipe

import app.result.handle

class RecipeDurationAction(
	private val viewModel: DetailViewModel,
	private val recipeId: String
) : suspend () -> Unit {
	override suspend fun invoke() {
		// Start 5000, stop 125000 gives duration 120.
		viewModel.cookingTimer
			.let { (it.stopTime - it.startTime).toInt() / 1000 }
			.let { duration ->
				viewModel.cookingHistoryRepository.fetchItem(recipeId, duration)
			}
			.handle(
				{ viewModel.onDuration(it) },
				{ viewModel.onError(it) }
			)
	}
}
