/*
 * Compiles the evaluated regexp on every evaluation and returns, as a Boolean, whether it matches
 * the whole evaluated string.
 */
package app.strings

import app.animation.keyframe.AnimatableProperty
import app.bridge.AnimationContext
import app.bridge.PropertyEvaluator
import app.expression.ExpressionState
import java.util.regex.Pattern

class MatchesRegex(
    val string: PropertyEvaluator,
    val regexp: PropertyEvaluator,
) : PropertyEvaluator {

    override fun evaluate(property: AnimatableProperty, context: AnimationContext, state: ExpressionState): Any {
        val evaluatedString = string.evaluate(property, context, state) as String
        val regexPattern = regexp.evaluate(property, context, state) as String
        val pattern = Pattern.compile(regexPattern)
        val matcher = pattern.matcher(evaluatedString)
        // matches() needs the full string to match: "abc" against "b" is false, but against "a.c"
        // it is true.
        return matcher.matches()
    }
}
