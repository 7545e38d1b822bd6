// Stand-in for the image picker's camera/gallery dialog (a device: camera and photo gallery, not
// served for the JVM). The dialog offers Camera and Gallery; either returns a small generated
// picture (Camera an orange, Gallery a green 64 x 64 square) without cropping, and closes.
package app.imageload

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.graphics.toArgb
import org.jetbrains.skia.Bitmap

/** The picker's state; the stand-in keeps none. */
class PickerState

@Composable
fun rememberImageLoader(): PickerState = remember { PickerState() }

/** While [visible], the source dialog; a pick goes to [onImagePicked], and the dialog reports itself closed. */
@Composable
fun ImagePickerDialog(
    loader: PickerState,
    visible: Boolean,
    onVisibilityChange: (Boolean) -> Unit,
    onImagePicked: (ImageBitmap) -> Unit,
) {
    if (!visible) return
    fun pick(color: Color) {
        onVisibilityChange(false)
        onImagePicked(generatedImage(color))
    }
    AlertDialog(
        onDismissRequest = { onVisibilityChange(false) },
        title = { Text("Choose a picture") },
        confirmButton = { TextButton(onClick = { pick(Color(0xFFF97316)) }) { Text("Camera") } },
        dismissButton = { TextButton(onClick = { pick(Color(0xFF22C55E)) }) { Text("Gallery") } },
    )
}

private fun generatedImage(color: Color): ImageBitmap {
    val bitmap = Bitmap()
    bitmap.allocN32Pixels(64, 64)
    bitmap.erase(color.toArgb())
    return bitmap.asComposeImageBitmap()
}

private fun Bitmap.asComposeImageBitmap(): ImageBitmap = org.jetbrains.skia.Image.makeFromBitmap(this).toComposeImageBitmap()
