/*
 * Final-field snapshot of a profile edit: the loaded user, the edited username and email, the
 * bytes of a new avatar, and whether the image picker is open. copy$default builds a new instance,
 * taking each field from the old one or from its argument by one mask bit each. user and newAvatar
 * may be null, while username and email go through w_2.u.
 */
package app.profile;

import androidx.datastore.preferences.protobuf.Q_2;

import model.ProfileData;

import io.ktor.utils.io.w_2;

import java.util.Arrays;

public final class ProfileState {
    public final String email;
    public final byte[] newAvatar;
    public final boolean openImagePicker;
    public final ProfileData user;
    public final String username;

    public ProfileState(ProfileData user, String username, String email, byte[] newAvatar, boolean openImagePicker) {
        w_2.u(username, "username");
        w_2.u(email, "email");
        this.user = user;
        this.username = username;
        this.email = email;
        this.newAvatar = newAvatar;
        this.openImagePicker = openImagePicker;
    }

    // Each set bit in mask takes the matching field from profileState instead of the given value.
    public static ProfileState copy$default(ProfileState profileState, ProfileData user, String username, String email, byte[] newAvatar, boolean openImagePicker, int mask) {
        // Bits run user 1, username 2, email 4, newAvatar 8, openImagePicker 16. For example, mask
        // 15 keeps the first four and uses the given openImagePicker, and mask 31 yields a
        // field-for-field copy.
        if ((mask & 1) != 0) {
            user = profileState.user;
        }
        if ((mask & 2) != 0) {
            username = profileState.username;
        }
        if ((mask & 4) != 0) {
            email = profileState.email;
        }
        if ((mask & 8) != 0) {
            newAvatar = profileState.newAvatar;
        }
        if ((mask & 16) != 0) {
            openImagePicker = profileState.openImagePicker;
        }
        // Dereferences profileState, so a null state throws NullPointerException even when mask is
        // 0.
        profileState.getClass();
        w_2.u(username, "username");
        w_2.u(email, "email");
        return new ProfileState(user, username, email, newAvatar, openImagePicker);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileState)) {
            return false;
        }
        ProfileState profileState = (ProfileState) obj;
        return w_2.l(this.user, profileState.user) && w_2.l(this.username, profileState.username) && w_2.l(this.email, profileState.email) && w_2.l(this.newAvatar, profileState.newAvatar) && this.openImagePicker == profileState.openImagePicker;
    }

    @Override
    public final int hashCode() {
        ProfileData user = this.user;
        // A null user or newAvatar adds 0. The avatar is hashed by its contents through
        // Arrays.hashCode, and openImagePicker is added last.
        int combine = Q_2.e(this.email, Q_2.e(this.username, (user == null ? 0 : user.hashCode()) * 31, 31), 31);
        byte[] avatar = this.newAvatar;
        return Boolean.hashCode(this.openImagePicker) + ((combine + (avatar != null ? Arrays.hashCode(avatar) : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints each byte of the avatar, or null when there is none; the printed
        // label reads UpdateProfileState.
        String arrays = Arrays.toString(this.newAvatar);
        StringBuilder sb = new StringBuilder("UpdateProfileState(user=");
        sb.append(this.user);
        sb.append(", username=");
        sb.append(this.username);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", newAvatar=");
        sb.append(arrays);
        sb.append(", openImagePicker=");
        sb.append(this.openImagePicker);
        sb.append(")");
        return sb.toString();
    }
}
