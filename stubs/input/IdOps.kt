// Stand-in under an invented name used by the image cropper's Java files: Compose's PointerId
// equality and toString on the Long it compiles to.
package input

import androidx.compose.ui.input.pointer.PointerId

object IdOps {
    @JvmStatic fun equalsId(first: Long, second: Long) = PointerId(first) == PointerId(second)

    @JvmStatic fun format(id: Long) = PointerId(id).toString()
}
