/*
 * Property evaluator that returns the shared NullValue singleton for any property, context and
 * state, so INSTANCE can fill any evaluator slot where no value applies.
 */
package app.bridge;

import app.animation.keyframe.AnimatableProperty;

import app.expression.ExpressionState;

import io.ktor.utils.io.w_2;

/**
 * [PropertyEvaluator] that always evaluates to [NullValue].
 */
public final class EmptyPropertyEvaluator implements PropertyEvaluator {

    /**
     * The class holds no state, so this one object can serve every caller.
     */
    public static final EmptyPropertyEvaluator INSTANCE = new EmptyPropertyEvaluator();

    @Override
    public final Object evaluate(AnimatableProperty property, AnimationContext context, ExpressionState state) {
        w_2.u(property, "property");
        w_2.u(context, "context");
        w_2.u(state, "state");
        return NullValue.INSTANCE;
    }
}
