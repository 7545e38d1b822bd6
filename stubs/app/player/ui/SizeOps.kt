// Stand-in under a scrambled name used by the image cropper's Java files: a CornerRadius's x and y
// on the Long it compiles to.
package app.player.ui

import androidx.compose.ui.geometry.CornerRadius

object SizeOps {
    @JvmStatic fun widthOf(packed: Long) = CornerRadius(packed).x

    @JvmStatic fun heightOf(packed: Long) = CornerRadius(packed).y
}
