// Stand-in under a scrambled name used by the image cropper's Java files: Compose's Matrix, which
// compiles to its FloatArray, and its map of a point held as the Long an Offset compiles to.
package graphics

import androidx.compose.ui.geometry.Offset

class Matrix(@JvmField val values: FloatArray) {
    companion object {
        @JvmStatic fun transform(packed: Long, values: FloatArray): Long =
            androidx.compose.ui.graphics.Matrix(values).map(Offset(packed)).packedValue
    }
}
