/*
 * Turns a saved List back into a state by passing it through ListUtils.toMutableList and holding
 * it with StructuralPolicy, matching the List shape that ListStateSaver returns.
 */
package app.screen.transition;

import internals.LambdaBase;

import app.util.CoreUtils;

import io.ktor.utils.io.w_2;

import java.util.List;

import lists.ListUtils;

import runtime.StructuralPolicy;

import app.function.Function1;

public final class ListStateRestorer extends LambdaBase implements Function1 {
    public static final ListStateRestorer instance = new ListStateRestorer(1);

    @Override // app.function.Function1
    public final Object invoke(Object value) {
        // A value that is not a List fails here with ClassCastException.
        List it = (List) value;
        w_2.u(it, "it");
        return CoreUtils.createState(ListUtils.toMutableList(it), StructuralPolicy.INSTANCE);
    }

    public ListStateRestorer(int arity) {
        super(arity);
    }
}
