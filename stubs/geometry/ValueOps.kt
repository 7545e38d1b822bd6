// Stand-in under a scrambled name used by the image cropper's Java files: Compose's Offset
// packing and interpolation, whose real names Java cannot call.
package geometry

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.lerp
import androidx.compose.ui.unit.round

object ValueOps {
    /** The Offset (x, y), packed. */
    @JvmStatic fun pack(x: Float, y: Float): Long = Offset(x, y).packedValue

    /** The Offset between [start] and [stop] at [fraction], packed. */
    @JvmStatic fun lerpPacked(fraction: Float, start: Long, stop: Long): Long = lerp(Offset(start), Offset(stop), fraction).packedValue

    /** The Offset rounded to whole pixels, as the IntOffset it compiles to. */
    @JvmStatic fun roundPacked(packed: Long): Long = Offset(packed).round().packedValue
}
