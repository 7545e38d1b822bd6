/*
 * Returns, as a Boolean, whether the evaluated string ends with the evaluated suffix. With a
 * numeric startIndex, the test runs on M2(startIndex, string) instead.
 */
package app.strings

import I7.M2
import app.animation.keyframe.AnimatableProperty
import app.bridge.AnimationContext
import app.bridge.PropertyEvaluator
import app.expression.ExpressionState

class EndsWith(
    val string: PropertyEvaluator,
    val suffix: PropertyEvaluator,
    val startIndex: PropertyEvaluator?
) : PropertyEvaluator {

    override fun evaluate(property: AnimatableProperty, context: AnimationContext, state: ExpressionState): Any {
        // A non-String result for string or suffix throws ClassCastException from these casts.
        val evaluatedString = string.evaluate(property, context, state) as String
        val evaluatedSuffix = suffix.evaluate(property, context, state) as String
        val evaluatedStartIndex = startIndex?.evaluate(property, context, state) as? Number
        return if (evaluatedStartIndex == null) {
            // Example: "frame_01" with suffix "_01" gives true.
            evaluatedString.endsWith(evaluatedSuffix)
        } else {
            M2(evaluatedStartIndex.toInt(), evaluatedString).endsWith(evaluatedSuffix)
        }
    }
}
