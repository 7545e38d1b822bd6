package app.ui.compose;

import app.compose.cache.ComposableLambda;
import app.compose.cache.LambdaCache;

public abstract class SkippableLambdas {

    public static final ComposableLambda skippableLambda;
    static {
        final SkippableContent lambda = SkippableContent.INSTANCE;
        final Object lock = LambdaCache.lock;
        // The empty SkippableContent is wrapped once, at class load, under a fixed key.
        skippableLambda = new ComposableLambda(-244175868, lambda, false);
    }
}
