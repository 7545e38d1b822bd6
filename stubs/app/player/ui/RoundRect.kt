// Stand-in under a scrambled name used by the image cropper's Java files: Compose's RoundRect, its
// corner radii held as the Longs a CornerRadius compiles to.
package app.player.ui

import androidx.compose.ui.geometry.CornerRadius

class RoundRect(left: Float, top: Float, right: Float, bottom: Float, topLeft: Long, topRight: Long, bottomRight: Long, bottomLeft: Long) {
    val roundRect = androidx.compose.ui.geometry.RoundRect(
        left, top, right, bottom, CornerRadius(topLeft), CornerRadius(topRight), CornerRadius(bottomRight), CornerRadius(bottomLeft),
    )
}
