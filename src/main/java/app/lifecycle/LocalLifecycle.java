package app.lifecycle;

import s0.s1_2;

public abstract class LocalLifecycle {
    public static final s1_2 localLifecycle;

    static {
        DefaultLifecycleProvider provider = DefaultLifecycleProvider.INSTANCE;
        // The default comes from DefaultLifecycleProvider, which always throws.
        localLifecycle = new s1_2(provider);
    }
}
