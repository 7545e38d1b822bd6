package app.profile2

import app.fetch.ClientGateway
import io.ktor.utils.io.w_2

/**
 * Coroutine that calls the model's [ClientGateway] and forwards the outcome
 * to the model's two result handlers.
 */
internal class SessionRestoreLambda(
    private val model: ProfileModel,
) : suspend () -> Unit {

    /**
     * The cast throws ClassCastException when fetchService is not a ClientGateway, so the handlers
     * are never reached.
     */
    override suspend fun invoke() {
        val outcome = (model.fetchService as ClientGateway).apply()
        w_2.i0(
            outcome,
            ResultHandler(model, 0),
            ResultHandler(model, 1),
        )
    }
}
