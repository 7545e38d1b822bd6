/*
 * Holds the profile module's drawables as static Lazy fields. Each field is built by an
 * IconResourceSupplier on the first read of value, and Kotlin's lazy then caches it.
 */
package app.resources;

import app.ui.compose.IconResourceSupplier;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Abstract and with only static members, so the icons are reached through the class's fields.
 */
public abstract class ProfileResources {
   /**
    * The profile module's drawables, each built on first read by the supplier numbered 7 through 15
    * in field order; holder is ic_arrow_forward_ios.
    */
   public static final Lazy holder = LazyKt.lazy(new IconResourceSupplier(7));
   /**
    * The fields are raw Lazy, so value comes back as Object and a reader casts it to the resource
    * type it needs.
    */
   public static final Lazy ic_edit = LazyKt.lazy(new IconResourceSupplier(8));
   public static final Lazy ic_profile_favorite = LazyKt.lazy(new IconResourceSupplier(9));
   public static final Lazy ic_profile_help = LazyKt.lazy(new IconResourceSupplier(10));
   public static final Lazy ic_profile_history = LazyKt.lazy(new IconResourceSupplier(11));
   public static final Lazy ic_profile_privacy_policy = LazyKt.lazy(new IconResourceSupplier(12));
   public static final Lazy ic_profile_terms_and_conditions = LazyKt.lazy(new IconResourceSupplier(13));
   public static final Lazy ic_profile_update_password = LazyKt.lazy(new IconResourceSupplier(14));
   public static final Lazy ic_profile_update_profile = LazyKt.lazy(new IconResourceSupplier(15));
}
