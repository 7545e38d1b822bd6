package app.bridge;

import app.animation.keyframe.ExpressionScope;

import expression.ExpressionState;

/**
 * A function evaluated against an [ExpressionScope].
 */
public interface ExpressionFunction {

    /**
     * Evaluates the function in [scope] with state [state] and returns its result.
     *
     * @param scope The expression scope in which the function is called
     * @param state The current expression state
     * @return The result of the function evaluation
     */
    Object evaluateFunction(ExpressionScope scope, ExpressionState state);
}
