// Stand-in under a scrambled name used by the image cropper's Java files: Compose's Matrix, which
// compiles to its FloatArray, its map of a point held as the Long an Offset compiles to, and its
// translate, scale and times-assign on the array.
package graphics

import androidx.compose.ui.geometry.Offset

class Matrix(@JvmField val values: FloatArray) {
    companion object {
        @JvmStatic fun transform(packed: Long, values: FloatArray): Long =
            androidx.compose.ui.graphics.Matrix(values).map(Offset(packed)).packedValue

        @JvmStatic fun translate(x: Float, y: Float, z: Float, values: FloatArray) =
            androidx.compose.ui.graphics.Matrix(values).translate(x, y, z)

        @JvmStatic fun scale(x: Float, y: Float, z: Float, values: FloatArray) =
            androidx.compose.ui.graphics.Matrix(values).scale(x, y, z)

        /** [values] times [other], into [values]. */
        @JvmStatic fun multiply(values: FloatArray, other: FloatArray) =
            androidx.compose.ui.graphics.Matrix(values).timesAssign(androidx.compose.ui.graphics.Matrix(other))
    }
}
