package app.profile

import app.fetch.ClientGateway
import model.ProfileData
import kotlin.coroutines.Continuation

/**
 * Uploads the edited profile with the picked avatar, if any; does nothing without a user.
 */
class UploadFileJob(
    private val model: ProfileViewModel,
    private val source: ProfileData?,
    private val data: ByteArray?,
    completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The cast runs before the null check, so it can throw even without a file.
        val gateway = model.repository as ClientGateway
        // Without a user neither callback runs, so state stays unchanged.
        val payload = source ?: return
        val buffer = data

        val result = gateway.uploadBytes(
            list = payload,
            bytes = buffer
        )
        result.fold(
            { ProfileCallbacks(model, 6).invoke(it) },
            { ProfileCallbacks(model, 5).invoke(it.message.orEmpty()) }
        )
    }
}
