/*
 * Replaces a literal oldValue in the evaluated string with newValue. replaceAll decides whether
 * every occurrence is replaced or only the first.
 */
package app.strings

import app.animation.keyframe.AnimatableProperty
import app.bridge.AnimationContext
import app.bridge.PropertyEvaluator
import app.expression.ExpressionState

class Replace(
    val string: PropertyEvaluator,
    val oldValue: PropertyEvaluator,
    val newValue: PropertyEvaluator,
    val replaceAll: Boolean,
) : PropertyEvaluator {

    override fun evaluate(property: AnimatableProperty, context: AnimationContext, state: ExpressionState): Any {
        val string = string.evaluate(property, context, state) as String
        val oldValue = oldValue.evaluate(property, context, state) as String
        val newValue = newValue.evaluate(property, context, state) as String
        // An empty oldValue skips the search and puts newValue in front: "abc", "" and "x" give
        // "xabc".
        return if (oldValue.isEmpty()) {
            "${newValue}${string}"
        } else {
            if (replaceAll) {
                string.replace(oldValue, newValue)
            } else {
                // This is a case-sensitive search for the first match. For "a-b-c" with "-"
                // replaced by "+", it yields "a+b-c", while replaceAll gives "a+b+c".
                val index = string.indexOf(oldValue, 0, false)
                if (index < 0) {
                    string
                } else {
                    string.replaceRange(index, index + oldValue.length, newValue).toString()
                }
            }
        }
    }
}
