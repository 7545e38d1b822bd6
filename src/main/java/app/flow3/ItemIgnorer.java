/*
 * Shared one-argument function that maps any input to ItemAction.IGNORE, so callers can reuse
 * INSTANCE instead of allocating.
 */
package app.flow3;

import app.function.Function1;

import io.ktor.utils.io.w_2;

import items.ItemAction;

import lambdas.LambdaBase;

public final class ItemIgnorer extends LambdaBase implements Function1 {
    public static final ItemIgnorer INSTANCE = new ItemIgnorer(1);

    @Override // app.function.Function1
    public final Object invoke(Object value) {
        // A non-String argument throws ClassCastException at this cast.
        w_2.u((String) value, "it");
        return ItemAction.IGNORE;
    }

    public ItemIgnorer(int arity) {
        super(arity);
    }
}
