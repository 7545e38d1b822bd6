// Stand-in under a scrambled name used by the image cropper's Java files: Compose's Offset, read
// from the Long it compiles to, whose real members Java cannot call.
package app.player.ui

import androidx.compose.ui.geometry.Offset

object PackedColor {
    @JvmStatic fun equalsPacked(first: Long, second: Long): Boolean = Offset(first) == Offset(second)

    @JvmStatic fun formatPacked(packed: Long): String = Offset(packed).toString()
}
