/*
 * Returns the part of the evaluated string from beginIndex up to endIndex. A missing or non-Number
 * endIndex means the string's end.
 */
package app.strings

import app.animation.keyframe.AnimatableProperty
import app.bridge.AnimationContext
import app.bridge.PropertyEvaluator
import app.expression.ExpressionState

class Substring(
    val string: PropertyEvaluator,
    val beginIndex: PropertyEvaluator,
    val endIndex: PropertyEvaluator?,
) : PropertyEvaluator {

    override fun evaluate(property: AnimatableProperty, context: AnimationContext, state: ExpressionState): Any {
        val evaluatedString = string.evaluate(property, context, state) as String
        val evaluatedBeginIndex = beginIndex.evaluate(property, context, state) as Number
        val evaluatedEndIndex = endIndex?.evaluate(property, context, state) as? Number
        // Only the upper bound is clamped: "hello" with 1 and 99 gives "ello". A negative or
        // out-of-range begin, or a begin past the end, throws.
        val endIndex = evaluatedEndIndex?.toInt()?.coerceAtMost(evaluatedString.length) ?: evaluatedString.length
        return evaluatedString.substring(evaluatedBeginIndex.toInt(), endIndex)
    }
}
