// The cropper's rect steps that its aspect menu (ActionCallbacks' default kind) calls, written from
// that caller: the tree holds no body for them.
package app.imageload

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import kotlin.math.min

object ImageCrop {
    /** [rect] scaled down, from its top left, until it fits in [bounds]; its aspect is kept. */
    @JvmStatic
    fun constrain(rect: Rect, bounds: Rect): Rect {
        val scale = min(1f, min(bounds.width / rect.width, bounds.height / rect.height))
        return Rect(rect.topLeft, rect.size * scale)
    }

    /** [rect] moved so that its centre is that of [bounds]. */
    @JvmStatic
    fun align(rect: Rect, bounds: Rect) = Rect(bounds.center - Offset(rect.width / 2, rect.height / 2), rect.size)
}
