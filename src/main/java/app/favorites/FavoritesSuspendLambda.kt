package app.favorites

import kotlin.coroutines.Continuation

/** GET favorites: the list replaces the state (FavoritesAction kind 0), a failure's message goes to showError (kind 1). */
class FavoritesSuspendLambda(private val viewModel: FavoritesViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.repository.favorites().fold({ FavoritesAction(viewModel, 0).invoke(it) }) {
            FavoritesAction(viewModel, 1).invoke(it.message.orEmpty())
        }
    }
}
