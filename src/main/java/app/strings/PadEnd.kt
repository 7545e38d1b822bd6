/*
 * Fills the gap between the evaluated string's length and the evaluated length with R2 output
 * ahead of the string. Padding falls back to a single space when it is absent or evaluates to
 * null.
 */
package app.strings

import I7.R2
import app.animation.keyframe.AnimatableProperty
import app.bridge.AnimationContext
import app.bridge.PropertyEvaluator
import app.expression.ExpressionState

class PadEnd(
    val string: PropertyEvaluator,
    val length: PropertyEvaluator,
    val padding: PropertyEvaluator?,
) : PropertyEvaluator {

    override fun evaluate(property: AnimatableProperty, context: AnimationContext, state: ExpressionState): Any {
        val postfix = string.evaluate(property, context, state) as String
        val evaluatedPadding = padding?.evaluate(property, context, state) as String? ?: " "
        val evaluatedLength = length.evaluate(property, context, state) as Number
        // Example: length 5 and "ab" give a gap of 3. A gap of zero or less skips the loop and
        // returns the string as is.
        val length = evaluatedLength.toInt() - postfix.length
        return StringBuilder(evaluatedLength.toInt()).apply {
            while (this.length < length) {
                append(R2(length - this.length, evaluatedPadding))
            }
            append(postfix)
        }.toString()
    }
}
