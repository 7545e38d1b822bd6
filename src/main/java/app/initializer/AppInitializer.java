/*
 * Builds startup components named in a metadata Bundle, creating each one only after the
 * components it lists as dependencies. getInstance hands out one shared object created lazily
 * under lock. discoverAndInitialize collects qualifying classes into discovered, then passes each
 * to doInitialize. doInitialize recurses depth-first, caches every result in initialized for
 * reuse, and uses a per-pass initializing set to detect cycles.
 */
package app.initializer;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import app.core.UnreachableError;
import app.values.ValueOps;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Discovers the initializers declared in manifest metadata and creates them together with their dependencies.
 */
public final class AppInitializer {
    /**
     * volatile lets the unlocked null check in getInstance see a fully constructed object
     * published by another thread.
     */
    public static volatile AppInitializer instance;
    public static final Object lock = new Object();
    public final Context context;
    public final HashSet<Class<?>> discovered;
    public final HashMap<Class<?>, Object> initialized;
    public AppInitializer(Context context) {
        // The application context is kept rather than the one passed in, because this object is
        // held by a static field.
        this.context = context.getApplicationContext();
        discovered = new HashSet<>();
        initialized = new HashMap<>();
    }
    /**
     * Only the first caller's context is used; later calls return the existing instance whatever
     * context they pass.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }
    /**
     * A null bundle does nothing. Entries whose value differs from the resource string are
     * skipped, as are named classes that do not implement Initializer. A class name that cannot be
     * loaded becomes an UnreachableError.
     */
    public final void discoverAndInitialize(Bundle metadata) {
        // Metadata entries whose value equals this string resource name initializer classes.
        String providerValue = context.getString(2131755035);
        if (metadata != null) {
            try {
                // One initializing set is shared by the whole pass, so recursive calls can see
                // which components are still in progress.
                HashSet<Class<?>> initializing = new HashSet<>();
                for (String key : metadata.keySet()) {
                    String value = metadata.getString(key, null);
                    if (providerValue.equals(value)) {
                        Class<?> clazz = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            discovered.add(clazz);
                        }
                    }
                }
                // Initialize every discovered component.
                for (Class<?> component : discovered) {
                    doInitialize(component, initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new UnreachableError(e);
            }
        }
    }

    public final Object doInitialize(
            Class<?> component,
            HashSet<Class<?>> initializing) {
        if (ValueOps.g0()) {
            Trace.beginSection(component.getSimpleName());
        }
        try {
            // Cycle example: A lists B, and B lists A. doInitialize(A) adds A and recurses into B.
            // B adds itself and recurses into A, which is still in initializing, so the check
            // throws here. That nested call runs inside the outer frames' try, so the caller
            // receives the exception wrapped in UnreachableError.
            if (initializing.contains(component)) {
                String message =
                        String.format(
                                "Cannot initialize %s. Cycle detected.",
                                component.getName()
                        );
                throw new IllegalStateException(message);
            }
            Object result;
            if (!initialized.containsKey(component)) {
                initializing.add(component);
                try {
                    Class<? extends Initializer<?>> initClass =
                            (Class<? extends Initializer<?>>) component;
                    // Needs a no-argument constructor. A new instance is made only when the
                    // component has no cached result.
                    Initializer<?> initializer = initClass.getDeclaredConstructor().newInstance();
                    List<Class<? extends Initializer<?>>> dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class<? extends Initializer<?>> dependency : dependencies) {
                            if (!initialized.containsKey(dependency)) {
                                doInitialize(dependency, initializing);
                            }
                        }
                    }
                    // create runs only after every listed dependency has a result in initialized.
                    result = initializer.create(context);
                    initializing.remove(component);
                    initialized.put(component, result);
                } catch (Throwable throwable) {
                    throw new UnreachableError(throwable);
                }
            } else {
                result = initialized.get(component);
            }
            return result;
        } finally {
            Trace.endSection();
        }
    }
}
