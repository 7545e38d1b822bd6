/*
 * Appends the evaluated string first, then appends R2 output until the builder reaches the
 * evaluated length. Padding falls back to a single space when it is absent or evaluates to null.
 */
package app.strings

import I7.R2
import app.animation.keyframe.AnimatableProperty
import app.bridge.AnimationContext
import app.bridge.PropertyEvaluator
import app.expression.ExpressionState

class PadStart(
    val string: PropertyEvaluator,
    val length: PropertyEvaluator,
    val padding: PropertyEvaluator?,
) : PropertyEvaluator {

    override fun evaluate(property: AnimatableProperty, context: AnimationContext, state: ExpressionState): Any {
        val prefix = string.evaluate(property, context, state) as String
        val evaluatedPadding = padding?.evaluate(property, context, state) as String? ?: " "
        val evaluatedLength = length.evaluate(property, context, state) as Number
        return StringBuilder(evaluatedLength.toInt()).apply {
            append(prefix)
            // Inside apply, length is the builder's own length, not the length property. If the
            // string already reaches the target, nothing is added.
            while (length < evaluatedLength.toInt()) {
                append(R2(evaluatedLength.toInt() - length, evaluatedPadding))
            }
        }.toString()
    }
}
