/*
 * Returns the evaluated string repeated count times.
 */
package app.strings

import app.animation.keyframe.AnimatableProperty
import app.bridge.AnimationContext
import app.bridge.PropertyEvaluator
import app.expression.ExpressionState

class Repeat(
    val string: PropertyEvaluator,
    val count: PropertyEvaluator,
) : PropertyEvaluator {

    override fun evaluate(property: AnimatableProperty, context: AnimationContext, state: ExpressionState): Any {
        val string = string.evaluate(property, context, state) as String
        val count = count.evaluate(property, context, state) as Number
        // toInt drops any fraction, so 2.7 repeats twice. Zero gives an empty string, and a
        // negative count makes repeat throw IllegalArgumentException.
        return string.repeat(count.toInt())
    }
}
