package app.bridge;

import app.animation.keyframe.AnimatableProperty;

import app.expression.ExpressionState;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function4;

import io.ktor.utils.io.w_2;

/**
 * A property evaluator that wraps another evaluator and applies a transformation to its result.
 */
public final class WrappedEvaluator implements PropertyEvaluator {

    /**
     * Kind decides both the expected type of block and how it is called.
     */
    public final int kind;
    public final Function block;
    public final PropertyEvaluator inner;

    /**
     * @param block The transformation function to apply to the inner evaluator's result
     * @param inner The evaluator whose result is transformed
     * @param opt Selects how [block] is applied
     */
    public WrappedEvaluator(Function block, PropertyEvaluator inner, int opt) {
        this.kind = opt;
        this.block = block;
        this.inner = inner;
    }

    /**
     * Evaluates the inner evaluator and applies the transformation function.
     *
     * @param property The property being evaluated
     * @param context The animation context
     * @param state The expression state
     * @return The transformed result of the inner evaluator
     */
    @Override
    public final Object evaluate(AnimatableProperty property, AnimationContext context, ExpressionState state) {
        int opt = this.kind;
        PropertyEvaluator scope = this.inner;
        Function expression = this.block;
        // A block whose type does not match the kind fails with ClassCastException here, during
        // evaluation, not at construction.
        switch (opt) {
            // Kind 0 requires inner to be an EvaluatorScope. The block receives the inner result
            // plus the property, context and state.
            case 0: {
                Function4 block = (Function4) expression;
                EvaluatorScope chain = (EvaluatorScope) scope;
                w_2.u(block, "$block");
                w_2.u(chain, "this$0");
                w_2.u(property, "value");
                w_2.u(context, "variables");
                w_2.u(state, "state");
                // The inner evaluator always runs before the block, so the block sees its finished
                // result.
                return block.invoke((Object) chain.evaluate(property, context, state), property, context, state);
            }
            // Kind 1 passes only the inner result to a one-argument block.
            case 1: {
                Function1 block = (Function1) expression;
                w_2.u(block, "$block");
                w_2.u(scope, "$this_cast");
                w_2.u(property, "property");
                w_2.u(context, "context");
                w_2.u(state, "state");
                return block.invoke((Object) scope.evaluate(property, context, state));
            }
            // Every other kind calls a four-argument block on any inner evaluator, without
            // requiring EvaluatorScope.
            default: {
                Function4 block = (Function4) expression;
                w_2.u(block, "$block");
                w_2.u(scope, "$this_withCast");
                w_2.u(property, "property");
                w_2.u(context, "context");
                w_2.u(state, "state");
                return block.invoke((Object) scope.evaluate(property, context, state), property, context, state);
            }
        }
    }
}
