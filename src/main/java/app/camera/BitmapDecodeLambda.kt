package app.camera

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.ui.graphics.asImageBitmap
import app.common.AppUtils

// Re-encodes the captured image, uploads it and hands the outcome back to the state.
internal class BitmapDecodeLambda(private val state: CameraState) {
    suspend operator fun invoke() {
        val data = state.api
        // The effect in CameraScreen only runs this when bytes are set, so the !! holds there and
        // throws anywhere else.
        val snap = state.capture.value.bytes!!
        val decoded: Bitmap = BitmapFactory.decodeByteArray(snap, 0, snap.size)
        // Both outcomes go back to the state, so upload errors never propagate to the caller.
        data.recognize(AppUtils.compressToJpeg(decoded.asImageBitmap()))
            .fold(
                onSuccess = { state.onUploadSuccess(it) },
                onFailure = { state.onUploadFailure(it) }
            )
    }
}
