// Stand-in under an invented name used by the image cropper's Java files: Compose's
// CornerRadius(x, y), as the Long it compiles to.
package corner

import androidx.compose.ui.geometry.CornerRadius

object Radii {
    @JvmStatic fun of(x: Float, y: Float) = CornerRadius(x, y).packedValue
}
