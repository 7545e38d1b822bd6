package app.bridge;

import app.animation.keyframe.AnimatableProperty;

import app.expression.ExpressionState;

/**
 * A property evaluator that can evaluate an [AnimatableProperty] to produce a value.
 */
public interface PropertyEvaluator {

    /**
     * Evaluates [property] to produce a result.
     *
     * @param property The property being evaluated
     * @param context The animation context
     * @param state The expression state
     * @return The evaluated value
     */
    Object evaluate(AnimatableProperty property, AnimationContext context, ExpressionState state);
}
