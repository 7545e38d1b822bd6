/*
 * Evaluates a timed tween. Each call evaluates the time, both bounds and both endpoint values
 * again. Outside the interval it returns an endpoint; inside, the linear progress is eased, and
 * then numbers are blended with Interpolation.lerp and PackedColor values with ValueOps.lerpColor.
 * Any other pair of types raises an error.
 */
package app.animation.value

import app.animation.keyframe.AnimatableProperty
import app.bridge.AnimationContext
import app.bridge.PropertyEvaluator
import app.expression.ExpressionState
import app.player.ui.PackedColor
import app.interpolation.Interpolation
import app.runtime.EasingCurve
import app.value.ValueOps

class EasedValueInterpolator(
    val time: PropertyEvaluator,
    val startTime: PropertyEvaluator,
    val endTime: PropertyEvaluator,
    val startValue: PropertyEvaluator,
    val endValue: PropertyEvaluator,
    val easing: EasingCurve,
) : PropertyEvaluator {
    override fun evaluate(
        property: AnimatableProperty<*>,
        context: AnimationContext,
        state: ExpressionState
    ): Any? {
        // All three times must evaluate to Numbers, or a ClassCastException is thrown.
        val time = (time.evaluate(property, context, state) as Number).toFloat()
        val startTime = (startTime.evaluate(property, context, state) as Number).toFloat()
        val endTime = (endTime.evaluate(property, context, state) as Number).toFloat()
        var startValue = startValue.evaluate(property, context, state)
        var endValue = endValue.evaluate(property, context, state)

        // These checks also cover startTime >= endTime, because any time then meets one of them,
        // so the division below never gets a zero or negative span.
        if (time <= startTime) return startValue
        if (time >= endTime) return endValue

        // Example: time 5 between 0 and 10 gives f = 0.5; with an easing that returns its input,
        // numbers 20 and 40 give 30.
        val f = (time - startTime) / (endTime - startTime)
        val progress = easing.transform(f)

        when {
            startValue is Number && endValue is Number -> {
                startValue as Number
                endValue as Number
                return Interpolation.lerp(
                    startValue.toFloat(),
                    endValue.toFloat(),
                    progress
                )
            }

            startValue is PackedColor && endValue is PackedColor -> {
                startValue as PackedColor
                endValue as PackedColor
                return PackedColor(
                    ValueOps.lerpColor(
                        progress,
                        startValue.value,
                        endValue.value
                    )
                )
            }

            else -> error("Cant interpolate between $startValue and $endValue")
        }
    }
}
