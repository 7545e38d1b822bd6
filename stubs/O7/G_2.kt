// Stand-in under a scrambled name used by the image cropper's gesture jobs: Compose's
// changedToDown / changedToUp.
package O7

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.changedToUp

object G_2 {
    fun s(change: PointerInputChange) = change.changedToDown()

    fun u(change: PointerInputChange) = change.changedToUp()
}
