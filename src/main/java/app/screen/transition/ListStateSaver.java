/*
 * Reduces a state to a plain List for saving by passing its value through ListUtils.toList;
 * ListStateRestorer takes that List shape back.
 */
package app.screen.transition;

import internals.LambdaBase;

import saveable.SaverScope;

import io.ktor.utils.io.w_2;

import lists.ListUtils;

import runtime.MutableState;
import runtime.State;

import app.function.Function2;

public final class ListStateSaver extends LambdaBase implements Function2 {
    public static final ListStateSaver instance = new ListStateSaver(2);

    @Override // app.function.Function2
    public final Object invoke(Object scope, Object value) {
        SaverScope Saver = (SaverScope) scope;
        State it = (MutableState) value;
        w_2.u(Saver, "$this$Saver");
        w_2.u(it, "it");
        // The state's value must be Iterable, otherwise this cast throws ClassCastException.
        return ListUtils.toList((Iterable) it.getValue());
    }

    public ListStateSaver(int arity) {
        super(arity);
    }
}
