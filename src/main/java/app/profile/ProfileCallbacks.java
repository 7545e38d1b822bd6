/*
 * Bundles the one-argument callbacks of a ProfileViewModel into one Function1, and index chooses
 * the branch. Indexes 0 to 4 each rewrite part of the state flow with ProfileState.copy$default
 * inside a compare-and-set retry loop. Index 6 calls setSuccess, while 5 and any index above 6
 * pass the argument to showError. Each mask below clears only the bits of the fields its branch
 * replaces.
 */
package app.profile;

import app.common.AppUtils;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.function.Function1;

import androidx.compose.ui.graphics.ImageBitmap;

import model.ProfileData;

import io.ktor.utils.io.w_2;

public final class ProfileCallbacks implements Function1 {
    public final int index;
    public final ProfileViewModel viewModel;

    public ProfileCallbacks(ProfileViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override // app.function.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        ProfileViewModel profileViewModel = this.viewModel;
        switch (i) {
            // Mask 15 clears bit 16 only, so openImagePicker takes the given Boolean and the rest
            // is kept.
            case 0: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                MutableStateFlow stateFlow = profileViewModel.state;
                Object value;
                while (!stateFlow.compareAndSet(value = stateFlow.getValue(), ProfileState.copy$default((ProfileState) value, null, null, null, null, booleanValue, 15))) {
                }
                return unit;
            }
            case 1: {
                ImageBitmap imageBitmap = (ImageBitmap) obj;
                w_2.u(imageBitmap, "it");
                // Mask 23 clears bit 8 only, so the JPEG bytes replace newAvatar. The false
                // argument is ignored because bit 16 keeps openImagePicker as it was.
                byte[] compressToJpeg = AppUtils.Companion.compressToJpeg(imageBitmap);
                MutableStateFlow stateFlow = profileViewModel.state;
                Object value;
                while (!stateFlow.compareAndSet(value = stateFlow.getValue(), ProfileState.copy$default((ProfileState) value, null, null, null, compressToJpeg, false, 23))) {
                }
                return unit;
            }
            // Mask 29 clears bit 2 only, so username becomes the given text and everything else
            // stays.
            case 2: {
                String username = (String) obj;
                w_2.u(username, "it");
                profileViewModel.getClass();
                MutableStateFlow stateFlow = profileViewModel.state;
                Object value;
                while (!stateFlow.compareAndSet(value = stateFlow.getValue(), ProfileState.copy$default((ProfileState) value, null, username, null, null, false, 29))) {
                }
                return unit;
            }
            // Mask 27 clears bit 4 only, replacing email.
            case 3: {
                String email = (String) obj;
                w_2.u(email, "it");
                profileViewModel.getClass();
                MutableStateFlow stateFlow = profileViewModel.state;
                Object value;
                while (!stateFlow.compareAndSet(value = stateFlow.getValue(), ProfileState.copy$default((ProfileState) value, null, null, email, null, false, 27))) {
                }
                return unit;
            }
            // Mask 24 replaces user, username and email together and keeps newAvatar and
            // openImagePicker. A null email on the user becomes the empty string, so this branch
            // never passes null as the email.
            case 4: {
                ProfileData user = (ProfileData) obj;
                MutableStateFlow stateFlow = profileViewModel.state;
                Object value;
                ProfileState profileState;
                String username;
                String email;
                do {
                    value = stateFlow.getValue();
                    profileState = (ProfileState) value;
                    username = user.username;
                    email = user.email;
                    if (email == null) {
                        email = "";
                    }
                } while (!stateFlow.compareAndSet(value, ProfileState.copy$default(profileState, user, username, email, null, false, 24)));
                return unit;
            }
            // Index 5 and the default branch both forward the argument unchanged to showError, so
            // it must be a String or null, or the cast throws ClassCastException.
            case 5:
                profileViewModel.showError((String) obj);
                return unit;
            case 6:
                profileViewModel.setSuccess();
                return unit;
            default:
                profileViewModel.showError((String) obj);
                return unit;
        }
    }
}
