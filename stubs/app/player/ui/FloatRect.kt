// Stand-in under a scrambled name used by the image cropper's Java files: Compose's Rect, whose
// real members Java cannot call on the Offsets they take.
package app.player.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

class FloatRect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    constructor(rect: Rect) : this(rect.left, rect.top, rect.right, rect.bottom)

    val rect get() = Rect(left, top, right, bottom)

    fun width() = right - left

    fun height() = bottom - top

    fun contains(packed: Long) = rect.contains(Offset(packed))

    fun topLeft() = rect.topLeft.packedValue

    fun translated(packed: Long) = FloatRect(rect.translate(Offset(packed)))
}
