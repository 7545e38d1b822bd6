package app.lifecycle;

import s0.s1_2;

/**
 * Singleton created with arity 0 and used by LocalLifecycle as its default.
 */
public final class DefaultLifecycleProvider extends A7.i_2 implements z7.a {
    public static final DefaultLifecycleProvider INSTANCE = new DefaultLifecycleProvider(0);

    public DefaultLifecycleProvider(int arity) {
        super(arity);
    }

    // Default value of the composition local: fails when no tracker was provided
    @Override
    public final Object o() {
        s1_2 local = LocalLifecycle.localLifecycle;
        throw new IllegalStateException("CompositionLocal LocalLifecycleTracker not present".toString());
    }
}
