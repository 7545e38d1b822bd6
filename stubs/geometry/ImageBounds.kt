// Stand-in under an invented name used by the image cropper's shape menus (ui/shape): Compose's
// Rect, the crop region, which it holds.
package geometry

import androidx.compose.ui.geometry.Rect

class ImageBounds(@JvmField val rect: Rect) {
    /** The region's Size, as the Long it compiles to. */
    fun size() = rect.size.packedValue
}
