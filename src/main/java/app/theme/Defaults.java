/*
 * Seven lazily built theme values, each produced by an IconResourceSupplier whose kind runs from
 * 19 to 25. Nothing is built until a field's value is first read, and that value is then kept for
 * later reads.
 */
package app.theme;

import app.ui.compose.IconResourceSupplier;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class Defaults {
   public static final Lazy small = LazyKt.lazy(new IconResourceSupplier(19));
   public static final Lazy medium = LazyKt.lazy(new IconResourceSupplier(20));
   public static final Lazy large = LazyKt.lazy(new IconResourceSupplier(21));
   public static final Lazy extraLarge = LazyKt.lazy(new IconResourceSupplier(22));
   public static final Lazy rounded = LazyKt.lazy(new IconResourceSupplier(23));
   public static final Lazy pill = LazyKt.lazy(new IconResourceSupplier(24));
   public static final Lazy circle = LazyKt.lazy(new IconResourceSupplier(25));
}
