/*
 * Computes one animation frame for one of three value kinds, chosen by index: gradient stops, a 2D
 * position that may follow a cubic path, or a character code picked by an expression. Each branch
 * casts the four untyped arguments to the types it expects, so arguments passed in the wrong order
 * throw ClassCastException. The gradient and position branches work in buffers held by the
 * receiver. Eased progress comes from the animation's current keyframe.
 */
package app.animation.keyframe

import app.function.Function4
import app.player.ui.PackedColor
import kotlin.math.hypot

/**
 * Keyframe interpolation callbacks: [index] selects the callback and [receiver] is the value it belongs to.
 */
public class KeyframeLerp(private val index: Int, private val receiver: Any?) : Function4<Any?, Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    public override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (index) {
        0 -> {
            val gradient = receiver as GradientValue
            val animation = p1 as KeyframeAnimation<*>
            val start = p2 as List<Float>
            val end = p3 as List<Float>
            val progress = p4 as Float
            val fraction = animation.keyframe.easingX.transform(progress)
            val startStops = gradient.startStops
            startStops.value.fill(gradient.colorCount, start)
            val endStops = gradient.endStops
            endStops.value.fill(gradient.colorCount, end)
            // The returned stops are the object held by the receiver's resultStops, not a newly
            // built one.
            val result = gradient.resultStops.value
            val from = startStops.value
            val to = endStops.value
            val fromColors = from.colors
            val toColors = to.colors
            // Only stops present on both sides are blended: 3 start stops and 2 end stops give 2
            // result stops.
            val count = minOf(fromColors.size, toColors.size)
            result.resize(count)
            for (i in 0 until count) {
                result.colors[i] = ColorValue(
                    androidx.compose.ui.graphics.a.u(fraction, fromColors[i].packedValue, toColors[i].packedValue)
                )
                result.positions[i] = lerp(from.positions[i], to.positions[i], fraction)
            }
            result
        }
        1 -> {
            val position = receiver as PositionValue
            val animation = p1 as KeyframeAnimation<*>
            val start = p2 as List<Float>
            val end = p3 as List<Float>
            val progress = p4 as Float
            val inTangent = animation.inTangent
            val keyframe = animation.keyframe
            val outTangent = animation.outTangent
            val packed: Long
            // The curved path is built only when both tangents exist and the endpoints differ;
            // otherwise x and y are eased separately below.
            if (inTangent != null && outTangent != null && start != end) {
                val path = position.path
                path.reset()
                path.moveTo(start[0], start[1])
                // When both tangents have zero length, the path is a straight segment instead of a
                // cubic curve.
                if (hypot(outTangent[0], outTangent[1]) == 0f && hypot(inTangent[0], inTangent[1]) == 0f) {
                    path.lineTo(end[0], end[1])
                } else {
                    path.cubicTo(
                        start[0] + outTangent[0], start[1] + outTangent[1],
                        end[0] + inTangent[0], end[1] + inTangent[1],
                        end[0], end[1]
                    )
                }
                val measure = position.pathMeasure
                measure.setPath(path)
                val length = measure.length
                // Easing can overshoot the 0..1 range, so distance can fall outside 0..length:
                // with length 100 and eased progress 1.1, distance is 110.
                var distance = keyframe.easingX.transform(progress) * length
                var point = measure.getPosition(distance)
                val tangent = measure.getTangent(distance)
                // Beyond either end of the path, extrapolate along the tangent
                if (distance < 0f) {
                    point = PackedColor.plus(point, PackedColor.times(distance, tangent))
                } else if (distance > length) {
                    // Only the excess is used: 110 − 100 moves the point 10 units along the
                    // tangent from the measured point.
                    distance -= length
                    point = PackedColor.plus(point, PackedColor.times(distance, tangent))
                }
                packed = point
            } else {
                // Without a path, x follows easingX and y follows easingY, so the two axes can
                // move at different rates.
                packed = pack(
                    lerp(start[0], end[0], keyframe.easingX.transform(progress)),
                    lerp(start[1], end[1], keyframe.easingY.transform(progress))
                )
            }
            PackedColor(packed)
        }
        else -> {
            // Any other index selects one character of text: the expression's result, truncated to
            // Int, is its position, so 1.7 on "abc" gives 98, the code of 'b'.
            val indexExpression = receiver as Expression
            val text = p1 as String
            val property = p2 as AnimatableProperty<*>
            val context = p3 as AnimationContext
            val state = p4 as ExpressionState
            val charIndex = indexExpression.evaluate(property, context, state)
            text[(charIndex as Number).toInt()].code
        }
    }
}
