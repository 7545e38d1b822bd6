package app.bridge;

import app.animation.keyframe.ExpressionScope;

import expression.ExpressionState;

import io.ktor.utils.io.w_2;

/**
 * Returns the this-value of the expression scope for the given state.
 */
public final class ThisValueEvaluator implements ExpressionFunction {

    /**
     * This class keeps no state, so the single shared instance serves every caller.
     */
    public static final ThisValueEvaluator INSTANCE = new ThisValueEvaluator();

    @Override
    public final Object evaluateFunction(ExpressionScope scope, ExpressionState state) {
        w_2.u(scope, "<this>");
        w_2.u(state, "state");
        // The result comes only from scope and state.
        return scope.getThisValue(state);
    }
}
