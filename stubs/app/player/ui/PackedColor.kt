// Stand-in under a scrambled name used by the image cropper's Java files: Compose's Offset, read
// from the Long it compiles to, whose real members Java cannot call.
package app.player.ui

import androidx.compose.ui.geometry.Offset

/** An Offset held as the Long it compiles to (a crop handle, relative to the region). */
class PackedColor(@JvmField val packed: Long) {
    companion object {
        @JvmStatic fun equalsPacked(first: Long, second: Long): Boolean = Offset(first) == Offset(second)

        @JvmStatic fun formatPacked(packed: Long): String = Offset(packed).toString()

        @JvmStatic fun xOf(packed: Long): Float = Offset(packed).x

        @JvmStatic fun yOf(packed: Long): Float = Offset(packed).y

        @JvmStatic fun subtract(first: Long, second: Long): Long = (Offset(first) - Offset(second)).packedValue

        @JvmStatic fun add(first: Long, second: Long): Long = (Offset(first) + Offset(second)).packedValue

        @JvmStatic fun scale(factor: Float, packed: Long): Long = (Offset(packed) * factor).packedValue
    }
}
