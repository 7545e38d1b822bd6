// Stand-in under an invented name used by the image cropper's Java files: Compose's
// Modifier.pointerInput(key, block).
package input

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput

object PointerInputs {
    @JvmStatic fun pointerInput(modifier: Modifier, key: Any?, block: PointerInputEventHandler) = modifier.pointerInput(key, block)
}
