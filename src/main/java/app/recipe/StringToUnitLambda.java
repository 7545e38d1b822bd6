package app.recipe;

import io.ktor.utils.io.w_2;

public final class StringToUnitLambda extends A7.i_2 implements z7.c_2 {
    public static final StringToUnitLambda instance = new StringToUnitLambda(1);

    /**
     * The string argument is discarded; every call returns the same N3.d_2.X value.
     */
    @Override
    public final Object b(Object value) {
        String it = (String) value;
        w_2.u(it, "it");
        return N3.d_2.X;
    }

    public StringToUnitLambda(int arity) {
        super(arity);
    }
}
