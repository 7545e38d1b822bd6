/*
 * Renders an ImageState into a new, possibly smaller bitmap. drawLayer fits the host bounds into
 * an optional size and maps those bounds onto the bitmap. It combines that mapping with the host
 * transformation from toMatrix, clips to the host shape and draws the source region. toMatrix
 * rotates and scales about a pivot given relative to the source size. When there is no rotation
 * and the scale is 1, it returns the shared IdentityMatrix array instead.
 */
@file:JvmName("LayerUtils")

package app.imageload

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import app.player.ui.FloatRect
import kotlin.math.ceil
import kotlin.math.min

suspend fun drawLayer(
    layerHost: ImageState,
    size: IntSize?,
): Any? {
    val host = (layerHost as ImageStateImpl)
    val hostSize = host.bounds.size

    val targetSize = size?.let { s0 ->
        val sizeSpecSize = s0.toSize()
        // The layer is only ever shrunk. For example, a host of 400x200 with a size of 100x100
        // gives min(0.25, 0.5) = 0.25, so the target is 100x50. A scale of 1 or more keeps the
        // host size.
        val scale = min(
            sizeSpecSize.width / hostSize.width,
            sizeSpecSize.height / hostSize.height,
        )
        if (scale >= 1f) hostSize
        else Size(
            hostSize.width * scale,
            hostSize.height * scale,
        )
    } ?: hostSize

    // Rounding up ensures a fractional target still fits: a width of 100.2 gets a 101-pixel
    // bitmap.
    val targetSizePacked = IntSize(
        ceil(targetSize.width).toInt(),
        ceil(targetSize.height).toInt(),
    )
    val layerBitmap = ImageBitmap(
        targetSizePacked.width,
        targetSizePacked.height,
    )

    val canvas = Canvas(layerBitmap)

    val dstMatrix = Matrix().values
    CropGeometry.mapRect(dstMatrix, host.bounds, Rect(Offset.Zero, targetSizePacked.toSize()))

    val transform = host.transformation
    val source = host.source as BitmapCropSource
    val srcMatrix = transform.toMatrix(source.size)

    // timesAssign writes into the wrapped array, and srcMatrix may be the shared IdentityMatrix.
    // Copying keeps that shared identity unchanged.
    val matrix = Matrix(srcMatrix.copyOf())
    matrix *= Matrix(dstMatrix)

    val shape = host.shapeState.value
    // clip to the host's shape, then map layer coordinates onto the bitmap
    canvas.clipPath(shape.createOutline(FloatRect(Rect(Offset.Zero, targetSize))).path)
    canvas.concat(matrix)

    if (decodeRegion(targetSizePacked, unpackSize(source.size), matrix.values) == null) return null

    val drawn: ActiveImageState? = ActiveImageState(source.region, source.data)
    if (drawn == null) return null
    val paint = Paint()
    paint.filterQuality = FilterQuality.High
    val bounds = drawn.region.bounds
    canvas.drawImageRect(
        drawn.data,
        dstOffset = IntOffset(bounds.left, bounds.top),
        dstSize = IntSize(bounds.right - bounds.left, bounds.bottom - bounds.top),
        paint = paint,
    )
    return layerBitmap
}

@JvmField val HalfSize = Offset(.5f, .5f).packedValue
val IdentityMatrix = Matrix().values
fun ImageTransformation.toMatrix(size: Long): FloatArray {
    val transformWithPivot = this

    if (
        transformWithPivot.angleDeg == 0 &&
        Offset(transformWithPivot.scale) == Offset(1f, 1f)
    ) return IdentityMatrix

    val matrix = floatArrayOf(
        1f, 0f, 0f, 0f,
        0f, 1f, 0f, 0f,
        0f, 0f, 1f, 0f,
        0f, 0f, 0f, 1f,
    )

    val rel = transformWithPivot.pivotRel
    // The size Long holds the width in its high 32 bits and the height in its low 32 bits. For
    // example, a pivotRel of (0.5, 0.5) on a 200x100 source gives a pivot of (100, 50).
    val pivot = Offset(
        Offset(rel).x * (size shr 32).toInt(),
        Offset(rel).y * (size and 0xffffffffL).toInt(),
    )

    // shift + rotate + scale + shift back
    Matrix(matrix).translate(pivot.x, pivot.y, 0f)
    // Matrix is a value class over the same FloatArray, so each call modifies matrix in place.
    Matrix(matrix).rotateZ(transformWithPivot.angleDeg.toFloat())
    Matrix(matrix).scale(Offset(transformWithPivot.scale).x, Offset(transformWithPivot.scale).y, 1f)
    Matrix(matrix).translate(-pivot.x, -pivot.y, 0f)
    return matrix
}

const val ZERO_INDEX: Int = 0
