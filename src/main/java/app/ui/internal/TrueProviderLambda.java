/*
 * Shared zero-argument producer that returns Boolean true on every call.
 */
package app.ui.internal;

import app.function.Producer;
import app.lambda.Lambda;

public final class TrueProviderLambda extends Lambda implements Producer {
    public static final TrueProviderLambda INSTANCE = new TrueProviderLambda(0);

    @Override // app.function.Producer
    public final Object invoke() {
        return true;
    }

    /**
     * The int is passed to Lambda as its arity; INSTANCE uses 0.
     */
    public TrueProviderLambda(int i8) {
        super(i8);
    }
}
