// Stand-in for the image picker's dialog with its loader state (camera and photo gallery are
// devices, not served for the JVM): it shows the picker's dialog (app.picker.ImagePicker), without
// cropping.
package app.imageload

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ImageBitmap
import app.picker.ImagePicker

/** The picker's state; the stand-in keeps none. */
class PickerState

@Composable
fun rememberImageLoader(): PickerState = remember { PickerState() }

/** While [visible], the picker library's source dialog (app.picker.ImagePicker); a pick goes to [onImagePicked]. */
@Composable
fun ImagePickerDialog(
    loader: PickerState,
    visible: Boolean,
    onVisibilityChange: (Boolean) -> Unit,
    onImagePicked: (ImageBitmap) -> Unit,
) = ImagePicker.showPickerDialog(visible, onVisibilityChange, onImagePicked)
