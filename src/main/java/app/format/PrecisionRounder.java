/*
 * Evaluates a number and an optional digit count, returning the float rounded through
 * DecimalRounding rather than formatted text. A non-Number source reports an unresolved toFixed
 * reference.
 */
package app.format;

import app.expression.ExpressionState;

import app.animation.keyframe.AnimatableProperty;

import app.bridge.AnimationContext;
import app.bridge.PropertyEvaluator;

import app.player.ui.ComposeHelpers;

import io.ktor.utils.io.w_2;

public final class PrecisionRounder implements PropertyEvaluator {
    public final PropertyEvaluator source;
    public final PropertyEvaluator digits;

    public PrecisionRounder(PropertyEvaluator source, PropertyEvaluator digits) {
        w_2.u(source, "number");
        this.source = source;
        this.digits = digits;
    }

    @Override // app.bridge.PropertyEvaluator
    public final Object evaluate(AnimatableProperty animatableProperty, AnimationContext animationContext, ExpressionState expressionState) {
        w_2.u(animatableProperty, "property");
        w_2.u(animationContext, "context");
        w_2.u(expressionState, "state");
        Object evaluate = this.source.evaluate(animatableProperty, animationContext, expressionState);
        Number number = evaluate instanceof Number ? (Number) evaluate : null;
        if (number != null) {
            float floatValue = number.floatValue();
            PropertyEvaluator propertyEvaluator = this.digits;
            Number number2 = propertyEvaluator != null ? (Number) propertyEvaluator.evaluate(animatableProperty, animationContext, expressionState) : null;
            if (number2 != null) {
                Integer valueOf = Integer.valueOf(number2.intValue());
                // Only positive counts round. Zero, negative or missing counts fall through to
                // return the float unchanged.
                if (!(valueOf.intValue() > 0)) {
                    valueOf = null;
                }
                if (valueOf != null) {
                    // The count is passed minus one, so digits 1 reaches roundToDigits as 0 and
                    // rounds to a whole number; digits 3 reaches it as 2, which looks up table key
                    // 1.
                    return DecimalRounding.roundToDigits(valueOf.intValue() - 1, floatValue);
                }
            }
            return floatValue;
        }
        // Reports the unresolved reference; this call does not return.
        ComposeHelpers.throwUnresolvedReference("toFixed", null);
        throw null;
    }
}
