/*
 * INSTANCE is one shared object built with arity 1; invoke casts its argument to String, so a
 * non-String argument fails with ClassCastException before w_2.u runs.
 */
package app.helpcenter;

import kotlin.jvm.internal.Lambda;

import app.function.Function1;

import kotlin.Unit;

import io.ktor.utils.io.w_2;

/**
 * Takes a non-null string, discards it and always returns Unit.
 */
public final class IgnoreStringLambda extends Lambda<Object> implements Function1 {
    public static final IgnoreStringLambda INSTANCE = new IgnoreStringLambda(1);

    public IgnoreStringLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object value) {
        w_2.u((String) value, "it");
        return Unit.INSTANCE;
    }
}
