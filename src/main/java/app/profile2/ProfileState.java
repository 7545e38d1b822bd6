/*
 * Immutable record of a profile's username, avatar and sections list, with value-based equals,
 * hashCode and toString; copy derives a new instance field by field.
 */
package app.profile2;

import androidx.datastore.preferences.protobuf.Q_2;

import io.ktor.utils.io.w_2;

public final class ProfileState {
    public final String username;
    public final String avatar;
    public final java.util.List sections;
    public ProfileState(String username, String avatar, java.util.List sections) {
        super();
        w_2.u(username, "username");
        w_2.u(avatar, "avatar");
        w_2.u(sections, "sections");
        this.username = username;
        this.avatar = avatar;
        this.sections = sections;
    }
    /**
     * Each set mask bit keeps the instance's field and ignores the argument: 1 for username, 2 for
     * avatar and 4 for sections. Mask 4 with a new username and avatar keeps the old sections,
     * while mask 0 takes all three arguments.
     */
    public static ProfileState copy(ProfileState instance, String username, String avatar, java.util.List sections, int mask) {
        if ((mask & 0x1) != 0) {
            username = instance.username;
        }
        if ((mask & 0x2) != 0) {
            avatar = instance.avatar;
        }
        if ((mask & 0x4) != 0) {
            sections = instance.sections;
        }
        return new ProfileState(username, avatar, sections);
    }
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof ProfileState)) return false;
        final ProfileState other2 = (ProfileState) other;
        // Fields are compared in order, and the first difference returns false.
        if (!w_2.l(this.username, other2.username)) return false;
        if (!w_2.l(this.avatar, other2.avatar)) return false;
        if (!w_2.l(this.sections, other2.sections)) return false;
        return true;
    }
    /**
     * The username hash times 31 starts the mix. The avatar is folded in through Q_2.e, and then
     * the sections hash is added.
     */
    public int hashCode() {
        int result = this.username.hashCode() * 31;
        result = Q_2.e(this.avatar, result, 31);
        result = this.sections.hashCode() + result;
        return result;
    }
    /**
     * Produces text such as ProfileState(username=u, avatar=a, sections=[]).
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ProfileState(username=");
        builder.append(this.username);
        builder.append(", avatar=");
        builder.append(this.avatar);
        builder.append(", sections=");
        builder.append(this.sections);
        builder.append(")");
        return builder.toString();
    }
}
