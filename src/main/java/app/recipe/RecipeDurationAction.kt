package app.recipe

import app.result.handle

class RecipeDurationAction(
	private val viewModel: DetailViewModel,
	private val recipeId: String
) {
	suspend fun run() {
		// The span is converted to whole seconds by truncating division. For example, 90500
		// becomes 90.
		viewModel.cookingTimer
			.let { (it.end - it.start).toInt() / 1000 }
			.let { duration ->
				viewModel.fetcher.fetchItem(recipeId, duration)
			}
			.handle(
				{ viewModel.onDuration(it) },
				{ viewModel.onError(it) }
			)
	}
}
