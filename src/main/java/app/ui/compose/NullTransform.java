package app.ui.compose;

import app.base.ArityLambda;
import app.function.Function1;

public final class NullTransform extends ArityLambda implements Function1 {
    public static final NullTransform discardFirst = new NullTransform(0);
    public static final NullTransform discardSecond = new NullTransform(1);

    public NullTransform(int kind) {
        super(1);
    }

    /**
     * Ignores its argument and always returns null, for either instance.
     */
    @Override // app.function.Function1
    public final Object invoke(Object value) {
        return null;
    }
}
