// Stand-in for the camera library's controller and preview (a device: the library drives Android's
// camera and is not served for the JVM). The preview is a plain viewfinder in [CameraConfig.color];
// a capture is a small photo of that solid colour, as JPEG.
package app.capture

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.photo.CaptureResult
import org.jetbrains.skia.EncodedImageFormat
import org.jetbrains.skia.Surface

/** The camera's controller: [takePicture] captures what the preview shows. */
class CameraConfig(val color: Int = DEFAULT_COLOR) {
    suspend fun takePicture(): CaptureResult {
        val surface = Surface.makeRasterN32Premul(64, 64)
        surface.canvas.clear(color)
        val jpeg = surface.makeImageSnapshot().encodeToData(EncodedImageFormat.JPEG, 90)
            ?: return CaptureResult.Error(IllegalStateException("JPEG encoding failed"))
        return CaptureResult.Success(jpeg.bytes)
    }

    companion object {
        /** The colour every stand-in camera sees unless told otherwise (tests may change it): a tomato red. */
        var DEFAULT_COLOR = 0xFFD7352B.toInt()
    }
}

/** The camera preview: hands its controller to [onCameraControllerReady] once it is shown. */
@Composable
fun CameraPreview(modifier: Modifier = Modifier, onCameraControllerReady: (CameraConfig) -> Unit) {
    val controller = remember { CameraConfig() }
    Box(modifier.background(Color(controller.color)))
    LaunchedEffect(controller) { onCameraControllerReady(controller) }
}
