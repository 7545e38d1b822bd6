// Stand-ins under scrambled names used by the image cropper's gesture jobs (app/imageload/*Job.kt):
// Compose's pointer input types, and PointerId's equality on the Long it compiles to.
package W0

import androidx.compose.ui.input.pointer.PointerId

typealias y_2 = androidx.compose.ui.input.pointer.PointerInputScope
typealias L_2 = androidx.compose.ui.input.pointer.AwaitPointerEventScope
typealias s_2 = androidx.compose.ui.input.pointer.PointerInputChange
typealias k_2 = androidx.compose.ui.input.pointer.PointerEvent
typealias l_2 = androidx.compose.ui.input.pointer.PointerEventPass

object r_2 {
    fun a(first: Long, second: Long) = PointerId(first) == PointerId(second)
}
