// Stand-in under a scrambled name that ActionLambda kind 7 (the cropper's image bounds) calls:
// Compose's Matrix.map of a Rect, held as the FloatArray the Matrix compiles to, whose real name
// Java cannot call.
@file:JvmName("MatrixOps")

package graphics

import androidx.compose.ui.geometry.Rect

fun mapRect(values: FloatArray, rect: Rect): Rect = androidx.compose.ui.graphics.Matrix(values).map(rect)
