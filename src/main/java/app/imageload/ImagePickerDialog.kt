// The image picker's dialog with its cropper, as edit profile calls it: written from its caller
// (app/profile/ContentScreen.kt), the tree holds no body for it.
package app.imageload

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ImageBitmap
import app.picker.ImagePicker
import ui.shape.ContentComposable

/** The cropper, kept across recompositions. */
@Composable
internal fun rememberImageLoader(): ImageLoader = remember { ImageLoader() }

/** While [visible], the picker's source dialog; the picture picked is cropped in the cropper's dialog and goes to [onImagePicked]. */
@Composable
internal fun ImagePickerDialog(
    loader: ImageLoader,
    visible: Boolean,
    onVisibilityChange: (Boolean) -> Unit,
    onImagePicked: (ImageBitmap) -> Unit,
) {
    ImagePicker.showPickerDialog(loader, true, true, visible, false, onVisibilityChange, onImagePicked)
    loader.imageState.value?.let { ContentComposable(it, 3).invoke(currentComposer, 0) }
}
