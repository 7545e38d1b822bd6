// Stand-in under an invented name used by the image cropper's aspect menu (ui/shape/LabelTextComposable):
// the lock toggle's icon, material's Lock.
package core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock

object DataFlowSupport {
    @JvmStatic fun defaultIcon() = Icons.Default.Lock
}
