/*
 * Maps an integer kind to a compose resource descriptor, built anew on every call to invoke. Kinds
 * 1 to 21 give a DrawableResource and 22 to 27 a FontResource, each pairing an id of the form
 * drawable:name or font:name with a path under composeResources passed through Q_2.o. The kind is
 * fixed at construction, so one instance always yields an equal descriptor. Any kind outside 1 to
 * 27 yields Unit.INSTANCE, and because the return type is Object, callers must cast and handle
 * that case.
 */
package app.ui.content;

import androidx.datastore.preferences.protobuf.Q_2;

import app.function.Producer;
import app.resource.ResourceSet;
import app.resource.camera.CameraDrawables;
import app.resource.common.CommonDrawables;
import app.resource.common.CommonFonts;

import kotlin.Unit;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.FontResource;

public final class ResourceEntryProvider implements Producer {

    /**
     * Selects the resource; valid values are 1 to 27, and zero, negative or larger values all fall
     * to the Unit result.
     */
    public final int kind;

    /**
     * No range check is done here, so a bad kind is accepted and only shows up when invoke returns
     * Unit.
     */
    public ResourceEntryProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Read before the switch but returned only when no case matches.
        Unit unit = Unit.INSTANCE;
        // There is no default branch; every case returns, so no case falls through into the next.
        switch (kind) {
            // Kinds 1 to 3 read from the camera module's drawable directory; the id drops
            // directory and extension, so kind 2 pairs drawable:ic_camera_information with
            // ic_camera_information.xml.
            case 1:
                ResourceSet resourceSet = CameraDrawables.INSTANCE;
                return new DrawableResource("drawable:ic_camera_capture", Q_2.o("composeResources/beukmm.camera.generated.resources/drawable/ic_camera_capture.xml"));
            case 2:
                ResourceSet resourceSet2 = CameraDrawables.INSTANCE;
                return new DrawableResource("drawable:ic_camera_information", Q_2.o("composeResources/beukmm.camera.generated.resources/drawable/ic_camera_information.xml"));
            case 3:
                ResourceSet resourceSet3 = CameraDrawables.INSTANCE;
                return new DrawableResource("drawable:ic_camera_information_close", Q_2.o("composeResources/beukmm.camera.generated.resources/drawable/ic_camera_information_close.xml"));
            // Kinds 4 to 21 read from the common module's drawable directory; kinds 4 and 13 point
            // at .png files and the rest at .xml files, so the extension in each path must match
            // the file that is actually packaged.
            case 4:
                ResourceSet resourceSet4 = CommonDrawables.INSTANCE;
                return new DrawableResource("drawable:beu_icon", Q_2.o("composeResources/beukmm.common.generated.resources/drawable/beu_icon.png"));
            case 5:
                ResourceSet resourceSet5 = CommonDrawables.INSTANCE;
                return new DrawableResource("drawable:ic_password_term_fail", Q_2.o("composeResources/beukmm.common.generated.resources/drawable/ic_password_term_fail.xml"));
            case 6:
                ResourceSet resourceSet6 = CommonDrawables.INSTANCE;
                return new DrawableResource("drawable:ic_password_term_pass", Q_2.o("composeResources/beukmm.common.generated.resources/drawable/ic_password_term_pass.xml"));
            case 7:
                ResourceSet resourceSet7 = CommonDrawables.INSTANCE;
                return new DrawableResource("drawable:ic_star", Q_2.o("composeResources/beukmm.common.generated.resources/drawable/ic_star.xml"));
            case 8:
                ResourceSet resourceSet8 = CommonDrawables.INSTANCE;
                return new DrawableResource("drawable:ic_take_picture", Q_2.o("composeResources/beukmm.common.generated.resources/drawable/ic_take_picture.xml"));
            case 9:
                ResourceSet resourceSet9 = CommonDrawables.INSTANCE;
                return new DrawableResource("drawable:ic_unfavorite_black", Q_2.o("composeResources/beukmm.common.generated.resources/drawable/ic_unfavorite_black.xml"));
            case 10:
                ResourceSet resourceSet10 = CommonDrawables.INSTANCE;
                return new DrawableResource("drawable:ic_unfavorite_white", Q_2.o("composeResources/beukmm.common.generated.resources/drawable/ic_unfavorite_white.xml"));
            case 11:
                ResourceSet resourceSet11 = CommonDrawables.INSTANCE;
                return new DrawableResource("drawable:ic_unstar", Q_2.o("composeResources/beukmm.common.generated.resources/drawable/ic_unstar.xml"));
            case 12:
                ResourceSet resourceSet12 = CommonDrawables.INSTANCE;
                return new DrawableResource("drawable:ilu_default_profile_picture", Q_2.o("composeResources/beukmm.common.generated.resources/drawable/ilu_default_profile_picture.xml"));
            // Like kind 4, this entry ends in .png, unlike its .xml neighbours.
            case 13:
                ResourceSet resourceSet13 = CommonDrawables.INSTANCE;
                return new DrawableResource("drawable:beu_logo", Q_2.o("composeResources/beukmm.common.generated.resources/drawable/beu_logo.png"));
            case 14:
                ResourceSet resourceSet14 = CommonDrawables.INSTANCE;
                return new DrawableResource("drawable:dotted_border", Q_2.o("composeResources/beukmm.common.generated.resources/drawable/dotted_border.xml"));
            case 15:
                ResourceSet resourceSet15 = CommonDrawables.INSTANCE;
                return new DrawableResource("drawable:ic_arrow_back_black", Q_2.o("composeResources/beukmm.common.generated.resources/drawable/ic_arrow_back_black.xml"));
            case 16:
                ResourceSet resourceSet16 = CommonDrawables.INSTANCE;
                return new DrawableResource("drawable:ic_arrow_back_white", Q_2.o("composeResources/beukmm.common.generated.resources/drawable/ic_arrow_back_white.xml"));
            case 17:
                ResourceSet resourceSet17 = CommonDrawables.INSTANCE;
                return new DrawableResource("drawable:ic_circle_soft_orange", Q_2.o("composeResources/beukmm.common.generated.resources/drawable/ic_circle_soft_orange.xml"));
            case 18:
                ResourceSet resourceSet18 = CommonDrawables.INSTANCE;
                return new DrawableResource("drawable:ic_delete_orange", Q_2.o("composeResources/beukmm.common.generated.resources/drawable/ic_delete_orange.xml"));
            case 19:
                ResourceSet resourceSet19 = CommonDrawables.INSTANCE;
                return new DrawableResource("drawable:ic_estimated_time", Q_2.o("composeResources/beukmm.common.generated.resources/drawable/ic_estimated_time.xml"));
            case 20:
                ResourceSet resourceSet20 = CommonDrawables.INSTANCE;
                return new DrawableResource("drawable:ic_exclusive_tag", Q_2.o("composeResources/beukmm.common.generated.resources/drawable/ic_exclusive_tag.xml"));
            // Kind 21 is the last drawable; a new drawable needs a case number not used by the
            // font cases that follow.
            case 21:
                ResourceSet resourceSet21 = CommonDrawables.INSTANCE;
                return new DrawableResource("drawable:ic_favorite", Q_2.o("composeResources/beukmm.common.generated.resources/drawable/ic_favorite.xml"));
            // Kinds 22 to 27 read .ttf files from the common module's font directory; the id uses
            // an underscore where the file name uses a hyphen, so kind 23 pairs an id ending _Bold
            // with a file ending -Bold.ttf, and renaming either side means updating both.
            case 22:
                ResourceSet resourceSet22 = CommonFonts.INSTANCE;
                return new FontResource("font:Poppins_Black", Q_2.o("composeResources/beukmm.common.generated.resources/font/Poppins-Black.ttf"));
            case 23:
                ResourceSet resourceSet23 = CommonFonts.INSTANCE;
                return new FontResource("font:Poppins_Bold", Q_2.o("composeResources/beukmm.common.generated.resources/font/Poppins-Bold.ttf"));
            case 24:
                ResourceSet resourceSet24 = CommonFonts.INSTANCE;
                return new FontResource("font:Poppins_Light", Q_2.o("composeResources/beukmm.common.generated.resources/font/Poppins-Light.ttf"));
            case 25:
                ResourceSet resourceSet25 = CommonFonts.INSTANCE;
                return new FontResource("font:Poppins_Medium", Q_2.o("composeResources/beukmm.common.generated.resources/font/Poppins-Medium.ttf"));
            case 26:
                ResourceSet resourceSet26 = CommonFonts.INSTANCE;
                return new FontResource("font:Poppins_Regular", Q_2.o("composeResources/beukmm.common.generated.resources/font/Poppins-Regular.ttf"));
            case 27:
                ResourceSet resourceSet27 = CommonFonts.INSTANCE;
                // Kind 27 is the highest handled value; kind 28 or above reaches the fallback
                // below.
                return new FontResource("font:Poppins_SemiBold", Q_2.o("composeResources/beukmm.common.generated.resources/font/Poppins-SemiBold.ttf"));
        }
        // Reached only for kinds with no case, returning Unit rather than null or throwing.
        return unit;
    }
}
