package app.ui.compose;

import app.compose.cache.ComposableLambda;
import app.compose.cache.LambdaCache;

public abstract class ButtonsLambdas {

    /**
     * paddedButtonLambda wraps ButtonsContent, which renders buttonsLambda when invoked, so it
     * depends on buttonsLambda being set.
     */
    public static final ComposableLambda buttonsLambda;
    public static final ComposableLambda paddedButtonLambda;
    static {
        final CardContent content = CardContent.INSTANCE;
        final Object lock = LambdaCache.lock;
        buttonsLambda = new ComposableLambda(338432366, content, false);
        final ButtonsContent lambda = ButtonsContent.INSTANCE;
        paddedButtonLambda = new ComposableLambda(-148440032, lambda, false);

    }
}
