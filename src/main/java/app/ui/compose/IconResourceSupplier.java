/*
 * Maps an integer index to a value for whoever invokes it: one Boolean flag, a vector
 * DrawableResource from one of three resource directories, or Unit. The index is fixed in the
 * constructor, and the switch in invoke is the whole lookup with no caching. Each call for a
 * drawable index therefore constructs a fresh DrawableResource. Every drawable id follows one
 * pattern: "drawable:" plus the file name without its .xml suffix. The path is that file inside
 * the directory of its group.
 */
package app.ui.compose;

import app.resources.ProfileResources;
import app.theme.Defaults;
import cache.Caches;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DrawableResource;

/**
 * Each instance is bound to one index at construction. Each call to invoke() builds a new
 * DrawableResource for the drawable indices and returns the shared value for all other indices.
 */
public final class IconResourceSupplier implements Function0 {
    /**
     * Set once and never changed, so an instance always returns the same kind of value. Indices
     * without a case yield Unit.
     */
    public final int index;

    public IconResourceSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Used only by the default branch, which is the result for 1 to 6, for 18, for negatives
        // and for anything above 25.
        Unit unit = Unit.INSTANCE;
        // Each index selects one value; the drawable cases first touch their module's resource holder.
        switch (index) {
            // Index 0 is the only one that yields a Boolean. Callers must cast the Object result
            // according to the index they constructed with.
            case 0:
                return Boolean.TRUE;
            // Indices 7 to 15 read ProfileResources.holder and use files in the profile resource
            // directory. For example, index 9 gives the id drawable:ic_profile_favorite with a
            // path ending in drawable/ic_profile_favorite.xml.
            case 7: {
                Lazy holder = ProfileResources.holder;
                // The second argument is whatever Q_2.o returns for the full path string. The id
                // and the path must name the same file, as every case here does.
                return new DrawableResource(
                        "drawable:ic_arrow_forward_ios",
                        androidx.datastore.preferences.protobuf.Q_2.o(
                                "composeResources/beukmm.profile.generated.resources/drawable/ic_arrow_forward_ios.xml"));
            }
            case 8: {
                Lazy holder = ProfileResources.holder;
                return new DrawableResource(
                        "drawable:ic_edit",
                        androidx.datastore.preferences.protobuf.Q_2.o(
                                "composeResources/beukmm.profile.generated.resources/drawable/ic_edit.xml"));
            }
            case 9: {
                Lazy holder = ProfileResources.holder;
                return new DrawableResource(
                        "drawable:ic_profile_favorite",
                        androidx.datastore.preferences.protobuf.Q_2.o(
                                "composeResources/beukmm.profile.generated.resources/drawable/ic_profile_favorite.xml"));
            }
            case 10: {
                Lazy holder = ProfileResources.holder;
                return new DrawableResource(
                        "drawable:ic_profile_help",
                        androidx.datastore.preferences.protobuf.Q_2.o(
                                "composeResources/beukmm.profile.generated.resources/drawable/ic_profile_help.xml"));
            }
            case 11: {
                Lazy holder = ProfileResources.holder;
                return new DrawableResource(
                        "drawable:ic_profile_history",
                        androidx.datastore.preferences.protobuf.Q_2.o(
                                "composeResources/beukmm.profile.generated.resources/drawable/ic_profile_history.xml"));
            }
            case 12: {
                Lazy holder = ProfileResources.holder;
                return new DrawableResource(
                        "drawable:ic_profile_privacy_policy",
                        androidx.datastore.preferences.protobuf.Q_2.o(
                                "composeResources/beukmm.profile.generated.resources/drawable/ic_profile_privacy_policy.xml"));
            }
            case 13: {
                Lazy holder = ProfileResources.holder;
                return new DrawableResource(
                        "drawable:ic_profile_terms_and_conditions",
                        androidx.datastore.preferences.protobuf.Q_2.o(
                                "composeResources/beukmm.profile.generated.resources/drawable/ic_profile_terms_and_conditions.xml"));
            }
            case 14: {
                Lazy holder = ProfileResources.holder;
                return new DrawableResource(
                        "drawable:ic_profile_update_password",
                        androidx.datastore.preferences.protobuf.Q_2.o(
                                "composeResources/beukmm.profile.generated.resources/drawable/ic_profile_update_password.xml"));
            }
            // Index 15 is the last profile icon, so a new profile icon cannot take 16, which
            // already belongs to the reset-password group.
            case 15: {
                Lazy holder = ProfileResources.holder;
                return new DrawableResource(
                        "drawable:ic_profile_update_profile",
                        androidx.datastore.preferences.protobuf.Q_2.o(
                                "composeResources/beukmm.profile.generated.resources/drawable/ic_profile_update_profile.xml"));
            }
            // Indices 16 and 17 use the reset-password resource directory and read
            // Caches.smallCache instead. Index 18 has no case and falls to default.
            case 16: {
                Lazy holder = Caches.smallCache;
                return new DrawableResource(
                        "drawable:ic_password_term_fail",
                        androidx.datastore.preferences.protobuf.Q_2.o(
                                "composeResources/beukmm.reset_password.generated.resources/drawable/ic_password_term_fail.xml"));
            }
            case 17: {
                Lazy holder = Caches.smallCache;
                return new DrawableResource(
                        "drawable:ic_password_term_pass",
                        androidx.datastore.preferences.protobuf.Q_2.o(
                                "composeResources/beukmm.reset_password.generated.resources/drawable/ic_password_term_pass.xml"));
            }
            // Indices 19 to 25 use the third resource directory in these paths and read
            // Defaults.small.
            case 19: {
                Lazy holder = Defaults.small;
                return new DrawableResource(
                        "drawable:flip_horizontal",
                        androidx.datastore.preferences.protobuf.Q_2.o(
                                "composeResources/cmpimagepickncrop.cmpimagepickncrop.generated.resources/drawable/flip_horizontal.xml"));
            }
            case 20: {
                Lazy holder = Defaults.small;
                return new DrawableResource(
                        "drawable:flip_vertical",
                        androidx.datastore.preferences.protobuf.Q_2.o(
                                "composeResources/cmpimagepickncrop.cmpimagepickncrop.generated.resources/drawable/flip_vertical.xml"));
            }
            case 21: {
                Lazy holder = Defaults.small;
                return new DrawableResource(
                        "drawable:ic_camera",
                        androidx.datastore.preferences.protobuf.Q_2.o(
                                "composeResources/cmpimagepickncrop.cmpimagepickncrop.generated.resources/drawable/ic_camera.xml"));
            }
            case 22: {
                Lazy holder = Defaults.small;
                return new DrawableResource(
                        "drawable:ic_images",
                        androidx.datastore.preferences.protobuf.Q_2.o(
                                "composeResources/cmpimagepickncrop.cmpimagepickncrop.generated.resources/drawable/ic_images.xml"));
            }
            case 23: {
                Lazy holder = Defaults.small;
                return new DrawableResource(
                        "drawable:ic_resize",
                        androidx.datastore.preferences.protobuf.Q_2.o(
                                "composeResources/cmpimagepickncrop.cmpimagepickncrop.generated.resources/drawable/ic_resize.xml"));
            }
            case 24: {
                Lazy holder = Defaults.small;
                return new DrawableResource(
                        "drawable:rotate_left",
                        androidx.datastore.preferences.protobuf.Q_2.o(
                                "composeResources/cmpimagepickncrop.cmpimagepickncrop.generated.resources/drawable/rotate_left.xml"));
            }
            case 25: {
                Lazy holder = Defaults.small;
                return new DrawableResource(
                        "drawable:rotate_right",
                        androidx.datastore.preferences.protobuf.Q_2.o(
                                "composeResources/cmpimagepickncrop.cmpimagepickncrop.generated.resources/drawable/rotate_right.xml"));
            }
            // Example: new IconResourceSupplier(18).invoke() and new
            // IconResourceSupplier(-1).invoke() both return Unit.INSTANCE, not null. A caller that
            // checks only for null will not detect an unknown index.
            default:
                return unit;
        }
    }
}
