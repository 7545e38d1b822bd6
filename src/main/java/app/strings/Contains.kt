/*
 * Evaluates the string and substring operands against the same property, context and state, and
 * returns whether the string contains the substring, as a Boolean.
 */
package app.strings

import I7.M2
import app.animation.keyframe.AnimatableProperty
import app.bridge.AnimationContext
import app.bridge.PropertyEvaluator
import app.expression.ExpressionState

class Contains(
    val string: PropertyEvaluator,
    val substring: PropertyEvaluator,
    val startIndex: PropertyEvaluator?
) : PropertyEvaluator {
    override fun evaluate(property: AnimatableProperty, context: AnimationContext, state: ExpressionState): Any {
        val evaluatedString = string.evaluate(property, context, state) as String
        val evaluatedSubstring = substring.evaluate(property, context, state) as String
        // as? turns a non-Number result into null, so the plain contains branch runs.
        val evaluatedStartIndex = startIndex?.evaluate(property, context, state) as? Number
        return if (evaluatedStartIndex == null) {
            // An empty substring always yields true.
            evaluatedString.contains(evaluatedSubstring)
        } else {
            M2(evaluatedStartIndex.toInt(), evaluatedString).contains(evaluatedSubstring)
        }
    }
}
