/*
 * Holds the static composition local that carries a LifecycleRegistry down the UI tree; without a
 * provided value, DefaultLifecycleProvider makes each read throw.
 */
package app.lifecycle;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class LocalLifecycle {
    public static final ProvidableCompositionLocal<LifecycleRegistry> localLifecycle;

    static {
        DefaultLifecycleProvider provider = DefaultLifecycleProvider.INSTANCE;
        localLifecycle = CompositionLocalKt.<LifecycleRegistry>staticCompositionLocalOf((kotlin.jvm.functions.Function0) provider);
    }
}
