/*
 * Immutable serializable user request with username, name and phone number strings plus an email
 * that may be null. UserRequestSerializer writes and reads it; equality, hashing and the text form
 * use all four fields.
 */
package requests;

import androidx.datastore.preferences.protobuf.Q_2;

import compose.ComposeUpdater;

import io.ktor.utils.io.w_2;

import kotlinx.serialization.Serializable;

import util.Strings;

@Serializable
public final class UserRequest {
    public static final UserRequestCompanion Companion = new UserRequestCompanion();

    /**
     * The only field the code lets hold null: hashCode maps it to 0, the public constructor passes
     * it straight through, and the serializer uses a nullable element for it.
     */
    public final String email;

    public final String name;

    public final String phoneNumber;

    public final String username;

    /**
     * Mask 15 covers bits 0 to 3, email included; a null email still counts as present if its key
     * was decoded, but omitting the key leaves mask 7, and 7 & 15 = 7 fails.
     */
    public UserRequest(int seenMask, String username, String name, String phoneNumber, String email) {
        // every required field must have been decoded
        if ((seenMask & 15) == 15) {
            this.username = username;
            this.name = name;
            this.phoneNumber = phoneNumber;
            this.email = email;
        } else {
            ComposeUpdater.failMissingField(seenMask, 15, UserRequestSerializer.descriptor);
            // Reached only if failMissingField returns, and then raises NullPointerException.
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserRequest)) {
            return false;
        }
        UserRequest userRequest = (UserRequest) obj;
        return w_2.l(this.username, userRequest.username) && w_2.l(this.name, userRequest.name) && w_2.l(this.phoneNumber, userRequest.phoneNumber) && w_2.l(this.email, userRequest.email);
    }

    @Override
    public final int hashCode() {
        // Passes username, name and phone number through Q_2.e, then adds the email hash, or 0
        // when email is null so a null email does not throw.
        int combined = Q_2.e(this.phoneNumber, Q_2.e(this.name, this.username.hashCode() * 31, 31), 31);
        String str = this.email;
        return combined + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UserRequest(username=");
        sb.append(this.username);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", phoneNumber=");
        sb.append(this.phoneNumber);
        sb.append(", email=");
        return Strings.finish(sb, this.email, ")");
    }

    /**
     * Only the first three arguments go through w_2.u; email is stored as given.
     */
    public UserRequest(String username, String name, String phoneNumber, String email) {
        w_2.u(username, "username");
        w_2.u(name, "name");
        w_2.u(phoneNumber, "phoneNumber");
        this.username = username;
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.email = email;
    }
}
