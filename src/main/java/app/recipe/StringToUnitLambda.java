/*
 * Provides a single shared, stateless function object that accepts one String argument.
 */
package app.recipe;

import io.ktor.utils.io.w_2;

public final class StringToUnitLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * It is built with arity 1 to match its single parameter.
     */
    public static final StringToUnitLambda instance = new StringToUnitLambda(1);

    /**
     * The string argument is discarded; every call returns Unit.
     */
    @Override
    public final Object invoke(Object value) {
        String it = (String) value;
        w_2.u(it, "it");
        return kotlin.Unit.INSTANCE;
    }

    public StringToUnitLambda(int arity) {
        super(arity);
    }
}
