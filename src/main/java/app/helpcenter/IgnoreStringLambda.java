package app.helpcenter;

import runtime.ArityLambda;

import app.function.Function1;

import noop.NoOp;

import io.ktor.utils.io.w_2;

/**
 * Takes a non-null string, discards it and always returns NoOp.INSTANCE.
 */
public final class IgnoreStringLambda extends ArityLambda implements Function1 {
    public static final IgnoreStringLambda INSTANCE = new IgnoreStringLambda(1);

    public IgnoreStringLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object value) {
        w_2.u((String) value, "it");
        return NoOp.INSTANCE;
    }
}
