package app.profile

import io.ktor.utils.io.w_2

// -------------------- Fetch account --------------------

/**
 * Fetches the current user's account details and updates UI state accordingly.
 */
class FetchAccountJob(
    private val model: ProfileViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Throws ClassCastException unless the repository is a ClientGateway; one fetch per call.
        val result = (model.repository as ClientGateway).fetchPrimary()
        w_2.i0(
            result,
            { model.onAccountLoaded(it) },
            { model.onFailure(it) }
        )
    }
}
