// Stand-in for the image picker library's dialog (camera or gallery are devices of Android, not
// served for the JVM): "Camera" and "Gallery" each hand back a generated solid-colour picture.
package app.picker

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toComposeImageBitmap
import org.jetbrains.skia.Surface

object ImagePicker {
    /** Colours of the pictures handed back: the camera's, then the gallery's. */
    var colors = intArrayOf(0xFFE6B48C.toInt(), 0xFF3F7D2C.toInt())

    /**
     * While [showDialog], offers the camera and the gallery; a choice closes the dialog through
     * [imagePickerDialogHandler] (false) and passes the picture to [selectedImageCallback].
     */
    @Composable
    fun showPickerDialog(
        showDialog: Boolean,
        imagePickerDialogHandler: (Boolean) -> Unit,
        selectedImageCallback: (ImageBitmap) -> Unit,
    ) {
        if (!showDialog) return
        fun pick(color: Int) {
            imagePickerDialogHandler(false)
            val surface = Surface.makeRasterN32Premul(96, 96)
            surface.canvas.clear(color)
            selectedImageCallback(surface.makeImageSnapshot().toComposeImageBitmap())
        }
        AlertDialog(
            onDismissRequest = { imagePickerDialogHandler(false) },
            title = { Text("Add a picture") },
            text = {
                Column {
                    TextButton(onClick = { pick(colors[0]) }) { Text("Camera") }
                    TextButton(onClick = { pick(colors[1]) }) { Text("Gallery") }
                }
            },
            confirmButton = {},
        )
    }
}
