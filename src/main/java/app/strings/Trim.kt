/*
 * Strips whitespace from the start, the end, both sides or neither side of the evaluated string,
 * as chosen by the two flags.
 */
package app.strings

import app.animation.keyframe.AnimatableProperty
import app.bridge.AnimationContext
import app.bridge.PropertyEvaluator
import app.expression.ExpressionState

class Trim(
    val string: PropertyEvaluator,
    private val trimStart: Boolean,
    private val trimEnd: Boolean
) : PropertyEvaluator {

    override fun evaluate(property: AnimatableProperty, context: AnimationContext, state: ExpressionState): Any {
        val string = string.evaluate(property, context, state) as String
        return if (trimStart && trimEnd) {
            string.trim().toString()
        } else if (trimStart) {
            string.trimStart().toString()
        } else if (trimEnd) {
            // Drops only trailing whitespace, so "  ab  " gives "  ab". With both flags false, the
            // string is returned unchanged.
            string.dropLastWhile { it.isWhitespace() }
        } else {
            string
        }
    }
}
