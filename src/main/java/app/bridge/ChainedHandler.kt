/*
 * Runs the primary evaluator and feeds its value to block, either directly or, when a non-constant
 * fallback exists, through the scope's evaluateWith call.
 */
package app.bridge

import app.animation.keyframe.AnimatableProperty
import app.animation.value.ConstantProperty
import app.camera2.StateBlock
import app.expression.ExpressionState

internal class ChainedHandler(
    private val primary: PropertyEvaluator,
    private val fallback: PropertyEvaluator?,
    private val block: (Any?, AnimatableProperty, AnimationContext, ExpressionState) -> Any?
)  : PropertyEvaluator {
    override fun evaluate(
        view: AnimatableProperty,
        styles: AnimationContext,
        scope: ExpressionState
    ): Any? {
        val value = primary.evaluate(view, styles, scope)
        if (fallback != null) {
            if (fallback !is ConstantProperty) {
                // A non-Number result, including null, makes this cast throw ClassCastException.
                val num = fallback.evaluate(view, styles, scope)
                    .let { it as Number }.toFloat()
                return scope.evaluateWith(
                    num,
                    StateBlock(block, value, view, styles, 2)
                )
            }
        }
        // Reached when there is no fallback or when the fallback is a ConstantProperty, which is
        // then never evaluated.
        return block(value, view, styles, scope)
    }
}
