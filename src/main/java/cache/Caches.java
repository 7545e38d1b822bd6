/*
 * Holds two Lazy values, each computed on first access by its own IconResourceSupplier.
 */
package cache;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.ui.compose.IconResourceSupplier;

public abstract class Caches {
    public static final Lazy smallCache = LazyKt.lazy(new IconResourceSupplier(16));
    public static final Lazy largeCache = LazyKt.lazy(new IconResourceSupplier(17));
}
