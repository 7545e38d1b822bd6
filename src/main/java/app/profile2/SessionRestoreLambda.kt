package app.profile2

import app.fetch.ClientGateway
import kotlin.coroutines.Continuation

/**
 * Coroutine that calls the model's [ClientGateway] and forwards the outcome
 * to the model's two result handlers (ProfileStateUpdater kinds 0 and 1).
 */
internal class SessionRestoreLambda(
    private val model: ProfileModel,
    completion: Continuation<*>?,
) : suspend () -> Unit {

    /**
     * The cast throws ClassCastException when fetchService is not a ClientGateway, so the handlers
     * are never reached.
     */
    override suspend fun invoke() {
        val outcome = (model.fetchService as ClientGateway).fetchPrimary()
        outcome.fold(ProfileStateUpdater(model, 0)) { ProfileStateUpdater(model, 1).invoke(it.message.orEmpty()) }
    }
}
