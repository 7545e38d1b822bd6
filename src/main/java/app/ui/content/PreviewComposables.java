package app.ui.content;

import app.compose.cache.ComposableLambda;
import app.compose.cache.LambdaCache;

public abstract class PreviewComposables {
    public static final ComposableLambda primaryComposable;
    public static final ComposableLambda quaternaryComposable;
    public static final ComposableLambda secondaryComposable;
    public static final ComposableLambda tertiaryComposable;

    static {
        NoopComposable noopComposable = NoopComposable.INSTANCE;
        // Reading the lock forces LambdaCache to initialise before the wrappers below are built;
        // the value itself is unused.
        Object lock = LambdaCache.lock;
        // Each wrapper pairs a fixed integer key with one of the empty singletons.
        primaryComposable = new ComposableLambda(-1807374403, noopComposable, false);
        IdleComposable idleComposable = IdleComposable.INSTANCE;
        secondaryComposable = new ComposableLambda(1511012525, idleComposable, false);
        EmptyComposable emptyComposable = EmptyComposable.INSTANCE;
        tertiaryComposable = new ComposableLambda(-1528893554, emptyComposable, false);
        PlaceholderComposable placeholderComposable = PlaceholderComposable.INSTANCE;
        quaternaryComposable = new ComposableLambda(-1362432307, placeholderComposable, false);
    }
}
