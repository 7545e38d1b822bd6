package app.account;

import app.function.Function1;

import internal.Lambda;

import io.ktor.utils.io.Intrinsics;

import values.DefaultValue;

/**
 * String callback of arity 1 that checks its argument is non-null, ignores it, and always returns
 * DefaultValue.INSTANCE.
 */
public final class UnitStringLambda extends Lambda implements Function1 {
    public static final UnitStringLambda INSTANCE = new UnitStringLambda(1);

    public UnitStringLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        return DefaultValue.INSTANCE;
    }
}
