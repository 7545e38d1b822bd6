/*
 * Shared single-argument callback that returns its argument unchanged, null included.
 */
package app.ui.internal;

import app.function.Function1;
import app.lambda.Lambda;

public final class IdentityLambda extends Lambda implements Function1 {
    public static final IdentityLambda INSTANCE = new IdentityLambda(1);

    @Override // app.function.Function1
    public final Object invoke(Object obj) {
        return obj;
    }

    /**
     * The int is passed to Lambda as its arity; INSTANCE uses 1.
     */
    public IdentityLambda(int i8) {
        super(i8);
    }
}
