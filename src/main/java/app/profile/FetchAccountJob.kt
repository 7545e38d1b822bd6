package app.profile

import app.fetch.ClientGateway
import kotlin.coroutines.Continuation

// -------------------- Fetch account --------------------

/**
 * Fetches the current user's account details and updates UI state accordingly.
 */
class FetchAccountJob(
    private val model: ProfileViewModel,
    completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Throws ClassCastException unless the repository is a ClientGateway; one fetch per call.
        val result = (model.repository as ClientGateway).fetchPrimary()
        result.fold(
            { ProfileCallbacks(model, 4).invoke(it) },
            { ProfileCallbacks(model, 5).invoke(it.message.orEmpty()) }
        )
    }
}
