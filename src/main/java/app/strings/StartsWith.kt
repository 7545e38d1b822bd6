/*
 * Returns, as a Boolean, whether the evaluated string starts with the evaluated prefix, either at
 * index 0 or at a numeric startIndex.
 */
package app.strings

import app.animation.keyframe.AnimatableProperty
import app.bridge.AnimationContext
import app.bridge.PropertyEvaluator
import app.expression.ExpressionState

class StartsWith(
    val string: PropertyEvaluator,
    val prefix: PropertyEvaluator,
    val startIndex: PropertyEvaluator?
) : PropertyEvaluator {

    override fun evaluate(property: AnimatableProperty, context: AnimationContext, state: ExpressionState): Any {
        val evaluatedString = string.evaluate(property, context, state) as String
        val evaluatedPrefix = prefix.evaluate(property, context, state) as String
        // A non-Number result becomes null, and the check then starts from index 0.
        val evaluatedStartIndex = startIndex?.evaluate(property, context, state) as? Number
        return if (evaluatedStartIndex == null) {
            evaluatedString.startsWith(evaluatedPrefix)
        } else {
            // Example: "abcdef", "cd" and 2 give true. An index outside the string gives false.
            evaluatedString.startsWith(evaluatedPrefix, evaluatedStartIndex.toInt())
        }
    }
}
