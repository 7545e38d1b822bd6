package app.imageload

import kotlin.math.ceil
import kotlin.math.min

suspend fun drawLayer(
    layerHost: LayerHost,
    size: w1.j_2?,
): Any? {
    val host = (layerHost as ImageLayerHost)
    val hostSize = host.bounds().d()

    // With no requested size, the target stays the host size.
    val sizeSpec = size?.let { K0.g_2(K0.c_2.Z1(it.a)) }
    val targetSize = sizeSpec?.let { s0 ->
        val sizeSpecSize = s0.a
        // Taking the smaller ratio keeps the aspect ratio. Ratios 0.5 and 1.0 give scale 0.5,
        // halving both host dimensions.
        val scale = min(
            K0.g_2.d(sizeSpecSize) / K0.g_2.d(hostSize),
            K0.g_2.b(sizeSpecSize) / K0.g_2.b(hostSize),
        )
        // A scale of 1 or more keeps the host size, so the layer is never upscaled.
        if (scale >= 1f) hostSize
        else A7.h_2.d(
            K0.g_2.d(hostSize) * scale,
            K0.g_2.b(hostSize) * scale,
        )
    } ?: hostSize

    // Rounding up makes the bitmap cover fractional sizes, so 100.2 becomes 101.
    val targetSizePacked = K0.c_2.L(
        ceil(K0.g_2.d(targetSize)).toInt(),
        ceil(K0.g_2.b(targetSize)).toInt(),
    )
    // The packed size holds one dimension in the high 32 bits and the other in the low 32 bits.
    val layerBitmap = androidx.compose.ui.graphics.a.g(
        (targetSizePacked shr 32).toInt(),
        (targetSizePacked and 0xffffffffL).toInt(),
        0,
        28,
    )

    val canvas = androidx.compose.ui.graphics.a.a(layerBitmap)

    val src = RectToRectMatrix()
        .apply {
            set(host.bounds(), K0.c_2.a0(0L, K0.c_2.Z1(targetSizePacked)))
        }

    val transform = host.transform()
    val source = host.source as LayerSource
    val srcMatrix = transform.toMatrix(source.size)
    val dstMatrix = src.values()

    val matrix = copyMatrix(srcMatrix)
    L0.M_2.h(matrix, dstMatrix)

    val shape = host.shapeState.value as LayerShape
    // clip to the host's shape, then map layer coordinates onto the bitmap
    canvas.b(shape.pathFor(K0.c_2.a0(0L, host.bounds().d())), 1)
    canvas.s(matrix)

    // When this check yields null, no bitmap is returned.
    if (io.ktor.utils.io.w_2.T(targetSizePacked, source.size, matrix) == null) return null

    val drawn: DrawnLayer? = DrawnLayer(source.region, source.image)
    if (drawn == null) return null
    val paint = androidx.compose.ui.graphics.a.i()
    paint.h(3)
    val bounds = drawn.region.bounds
    L0.t_2.o(
        canvas,
        drawn.image,
        E.f_2.l(bounds.a, bounds.b),
        K0.c_2.L(bounds.c - bounds.a, bounds.d - bounds.b),
        paint,
        6,
    )
    return layerBitmap
}

val HalfSize = E.f_2.p(.5f, .5f)
/**
 * With no rotation and a scale of 1 on both axes, the shared IdentityMatrix is returned as is, not
 * a fresh array.
 */
fun LayerTransform.toMatrix(size: Long): FloatArray {
    val transformWithPivot = this

    if (
        transformWithPivot.angleDeg == 0 &&
        K0.d_2.c(transformWithPivot.scale, E.f_2.p(1f, 1f))
    ) return IdentityMatrix

    val matrix = floatArrayOf(
        1f, 0f, 0f, 0f,
        0f, 1f, 0f, 0f,
        0f, 0f, 1f, 0f,
        0f, 0f, 0f, 1f,
    )

    // The pivot is relative to the size. A pivotRel of 0.5, 0.5 on 400 by 200 gives a pivot at
    // 200, 100.
    val rel = transformWithPivot.pivotRel
    val pivot = E.f_2.p(
        K0.d_2.e(rel) * (size shr 32).toInt(),
        K0.d_2.f(rel) * (size and 0xffffffffL).toInt(),
    )

    // shift + rotate + scale + shift back
    L0.M_2.i(K0.d_2.e(pivot), K0.d_2.f(pivot), 0f, matrix)
    // This order matters. Without the surrounding shifts, rotation and scale would happen about
    // the origin instead of the pivot.
    L0.M_2.f(transformWithPivot.angleDeg.toFloat(), matrix)
    L0.M_2.g(K0.d_2.e(transformWithPivot.scale), K0.d_2.f(transformWithPivot.scale), 1f, matrix)
    L0.M_2.i(-K0.d_2.e(pivot), -K0.d_2.f(pivot), 0f, matrix)
    return matrix
}

const val ZERO_INDEX: Int = 0
