package app.home;

import kotlin.jvm.internal.Lambda;

import app.function.Function1;

import io.ktor.utils.io.w_2;

/**
 * Shared item lambdas chosen by kind. Only kind 0 maps a string to Unit (an empty-bodied lambda); every
 * other kind returns null.
 */
public final class ItemLambdas extends Lambda<Object> implements Function1 {
    public static final ItemLambdas first = new ItemLambdas(0);
    public static final ItemLambdas second = new ItemLambdas(1);
    public static final ItemLambdas third = new ItemLambdas(2);
    public static final ItemLambdas fourth = new ItemLambdas(3);
    public final int kind;

    public ItemLambdas(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                // A value that is not a String fails the cast before anything is returned.
                w_2.u((String) value, "it");
                return kotlin.Unit.INSTANCE;
            default:
                return null;
        }
    }
}
