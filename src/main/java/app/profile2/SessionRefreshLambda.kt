package app.profile2

import api.ApiClient
import app.ui.compose.ListContent
import io.ktor.utils.io.w_2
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
        w_2.i0(
            outcome,
            ListContent(9, callback),
            ProfileStateUpdater(model, 2),
        )
    }
}
