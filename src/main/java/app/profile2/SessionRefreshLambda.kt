package app.profile2

import api.ApiClient
import kotlin.coroutines.Continuation

/**
 * Coroutine that calls the model's [ApiClient] and forwards the outcome to
 * [callback] (on success, after the token is cleared) and to the model's result handler.
 */
internal class SessionRefreshLambda(
    private val model: ProfileModel,
    private val callback: () -> Any?,
    completion: Continuation<*>?,
) : suspend () -> Unit {

    /**
     * The cast throws ClassCastException when apiClient is not an ApiClient, so neither callback
     * nor the result handler runs.
     */
    override suspend fun invoke() {
        val outcome = (model.apiClient as ApiClient).logout()
        outcome.fold({ callback() }) { ProfileStateUpdater(model, 2).invoke(it.message.orEmpty()) }
    }
}
