// Stand-in for two classes of Compottie 2.2.4 (the newest served), built for skiko 0.144: on the
// skiko 0.150 of Compose 1.12 they fail with NoSuchMethodError (Matrix33 became a value class,
// GradientStyle and the mutable skia Path went away), so no Lottie shape could be drawn. These
// have the same JVM names and members and come before the jar on the class path; they are
// written over Compose's public Path and Shader API. Drop this file once Compottie targets Compose 1.12.
@file:JvmName("PlatformShader_skikoKt")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package io.github.alexzhirkevich.compottie.internal.platform

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RadialGradientShader
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.SweepGradientShader
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.asComposeShader
import androidx.compose.ui.graphics.skiaPaint
import androidx.compose.ui.graphics.skiaShader
import org.jetbrains.skia.FilterBlurMode
import org.jetbrains.skia.FilterTileMode
import org.jetbrains.skia.ImageFilter
import org.jetbrains.skia.MaskFilter
import org.jetbrains.skia.Matrix33
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

/** Collects transformed paths into one, then hands it over (Compottie's path builder). */
class SkikoPathBuilder : PathBuilder {
    private val collected = Path()

    override fun addPath(path: Path, matrix: Matrix) {
        collected.addPath(Path().apply { addPath(path); transform(matrix) })
    }

    override fun setTo(path: Path) {
        path.reset()
        path.addPath(collected)
        collected.reset()
    }

    override fun close() = collected.close()
}

/** A linear gradient from [from] to [to], placed by [matrix]. */
fun MakeLinearGradient(from: Offset, to: Offset, colors: List<Color>, colorStops: List<Float>, tileMode: TileMode, matrix: Matrix): Shader =
    LinearGradientShader(from, to, colors, colorStops, tileMode).placed(matrix.toSkia33())

/** A radial gradient; a highlight moves it by [highlightLength] towards [highlightAngle] degrees before [matrix]. */
fun MakeRadialGradient(center: Offset, radius: Float, highlightAngle: Float, highlightLength: Float, colors: List<Color>, colorStops: List<Float>, tileMode: TileMode, matrix: Matrix): Shader {
    val local = if (highlightLength == 0f) matrix else Matrix().apply {
        val angle = Math.toRadians(highlightAngle.toDouble())
        translate(highlightLength * sin(angle).toFloat(), highlightLength * cos(angle).toFloat())
        timesAssign(matrix)
    }
    return RadialGradientShader(center, radius, colors, colorStops, tileMode).placed(local.toSkia33())
}

/** A sweep gradient around [center], turned by [rotation] degrees, or else placed by [matrix]. */
fun MakeSweepGradient(center: Offset, rotation: Float, colors: List<Color>, colorStops: List<Float>, matrix: Matrix): Shader =
    SweepGradientShader(center, colors, colorStops)
        .placed(if (rotation == 0f) matrix.toSkia33() else Matrix33.makeRotate(rotation, center.x, center.y))

/** Blurs what the paint draws: images through an image filter, shapes through a mask filter. */
fun Paint.setBlurMaskFilter(radius: Float, isImage: Boolean = false) {
    val sigma = if (radius > 0) BlurSigmaScale * radius else 0f
    when {
        sigma <= 0f -> skiaPaint.apply { imageFilter = null; maskFilter = null }
        isImage -> skiaPaint.imageFilter = ImageFilter.makeBlur(sigma, sigma, FilterTileMode.DECAL)
        else -> skiaPaint.maskFilter = MaskFilter.makeBlur(FilterBlurMode.NORMAL, sigma)
    }
}

/** Blur radius to skia sigma. */
val BlurSigmaScale = .3f

private fun Shader.placed(local: Matrix33): Shader = skiaShader.makeWithLocalMatrix(local).asComposeShader()

/** The 2D part of a Compose matrix; a scale near zero is kept off zero, which skia shaders reject. */
private fun Matrix.toSkia33(): Matrix33 {
    fun scale(v: Float) = if (abs(v) < 0.001f) 0.001f else v
    return Matrix33(
        scale(values[Matrix.ScaleX]), values[Matrix.SkewX], values[Matrix.TranslateX],
        values[Matrix.SkewY], scale(values[Matrix.ScaleY]), values[Matrix.TranslateY],
        values[Matrix.Perspective0], values[Matrix.Perspective1], values[Matrix.Perspective2],
    )
}
