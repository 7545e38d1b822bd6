/*
 * Runs one of two behaviours chosen by kind. Kind 0 treats payload as an ExpressionList and runs
 * each evaluator in its list in order, returning Unit. Any other kind treats payload as a parent
 * PropertyEvaluator and returns the string form of that parent's result. The same property,
 * context and state are passed through unchanged in both branches.
 */
package app.bridge;

import app.animation.keyframe.AnimatableProperty;

import app.expression.ExpressionState;

import kotlin.Unit;

import io.ktor.utils.io.w_2;

import java.util.List;

/**
 * A property evaluator that either runs every evaluator of an [ExpressionList] (kind 0)
 * or converts the result of a parent evaluator to a string.
 */
public final class EvaluatorChain implements PropertyEvaluator {

    /**
     * Selects the branch in evaluate; it must match the payload's runtime type, or the cast there
     * throws ClassCastException.
     */
    public final int kind;
    public final Object payload;

    public EvaluatorChain(int opt, Object aux) {
        this.kind = opt;
        this.payload = aux;
    }

    @Override
    public final Object evaluate(AnimatableProperty property, AnimationContext context, ExpressionState state) {
        int opt = this.kind;
        Object data = this.payload;
        switch (opt) {
            case 0: {
                ExpressionList list = (ExpressionList) data;
                w_2.u(list, "this$0");
                w_2.u(property, "property");
                w_2.u(context, "variables");
                w_2.u(state, "state");
                List heap = list.heap;
                int count = heap.size();
                // Each result is discarded, so only what the evaluators change in context or state
                // counts, applied in list order.
                for (int idx = 0; idx < count; idx++) {
                    PropertyEvaluator evaluator = (PropertyEvaluator) heap.get(idx);
                    evaluator.evaluate(property, context, state);
                }
                return Unit.INSTANCE;
            }
            default: {
                PropertyEvaluator delegate = (PropertyEvaluator) data;
                w_2.u(delegate, "$parent");
                w_2.u(property, "p");
                w_2.u(context, "v");
                w_2.u(state, "s");
                Object res = delegate.evaluate(property, context, state);
                // Calls toString on the parent result, so a null result throws
                // NullPointerException.
                return res.toString();
            }
        }
    }
}
