/*
 * A zero-argument function object that LocalLifecycle uses as the default-value factory of its
 * composition local. Its invoke always throws IllegalStateException, so reading that local outside
 * a provider fails at once.
 */
package app.lifecycle;

import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultLifecycleProvider extends Lambda<Object> implements Function0<Object> {
    public static final DefaultLifecycleProvider INSTANCE = new DefaultLifecycleProvider(0);

    public DefaultLifecycleProvider(int arity) {
        super(arity);
    }

    // Default value of the composition local: fails when no tracker was provided
    @Override
    public final Object invoke() {
        ProvidableCompositionLocal local = LocalLifecycle.localLifecycle;
        throw new IllegalStateException("CompositionLocal LocalLifecycleTracker not present".toString());
    }
}
