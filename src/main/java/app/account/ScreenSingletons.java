package app.account;

import app.compose.cache.ComposableLambda;
import app.compose.cache.LambdaCache;

/**
 * Holds the register button content as one shared composable lambda, built once when the class
 * loads.
 */
public abstract class ScreenSingletons {
    public static final ComposableLambda registerButtonLambda;

    static {
        Object obj = LambdaCache.lock;
        registerButtonLambda = new ComposableLambda(-452720213, RegisterButtonContent.INSTANCE, false);
    }
}
