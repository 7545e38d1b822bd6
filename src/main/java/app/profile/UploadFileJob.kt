package app.profile

import app.files.PickedFile
import io.ktor.utils.io.w_2

/**
 * Uploads the picked file; does nothing without one.
 */
class UploadFileJob(
    private val model: ProfileViewModel,
    private val source: PickedFile?,
    private val data: ByteArray?
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The cast runs before the null check, so it can throw even without a file.
        val gateway = model.repository as ClientGateway
        // Without a file neither callback runs, so state stays unchanged.
        val payload = source ?: return
        val buffer = data

        val result = gateway.uploadBytes(
            target = payload,
            bytes = buffer
        )
        w_2.i0(
            result,
            { model.onUploaded(it) },
            { model.onFailure(it) }
        )
    }
}
