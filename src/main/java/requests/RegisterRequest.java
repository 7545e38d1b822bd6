/*
 * Immutable serializable registration request with three required strings, username, email and
 * password, handled by RegisterRequestSerializer. Equality, hashing and the text form cover all
 * three fields in that order.
 */
package requests;

import androidx.datastore.preferences.protobuf.Q_2;

import compose.ComposeUpdater;

import io.ktor.utils.io.w_2;

import kotlinx.serialization.Serializable;

import util.Strings;

@Serializable
public final class RegisterRequest {
    public static final RegisterRequestCompanion Companion = new RegisterRequestCompanion();
    public final String email;
    public final String password;
    public final String username;

    /**
     * Mask 7 is bits 0 to 2 for username, email and password; a payload lacking email yields 1 | 4
     * = 5, and 5 & 7 = 5 fails the check.
     */
    public RegisterRequest(int seenMask, String username, String email, String password) {
        // every required field must have been decoded
        if ((seenMask & 7) == 7) {
            this.username = username;
            this.email = email;
            this.password = password;
        } else {
            ComposeUpdater.failMissingField(seenMask, 7, RegisterRequestSerializer.descriptor);
            // Reached only if failMissingField returns, and then raises NullPointerException.
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterRequest)) {
            return false;
        }
        RegisterRequest registerRequest = (RegisterRequest) obj;
        return w_2.l(this.username, registerRequest.username) && w_2.l(this.email, registerRequest.email) && w_2.l(this.password, registerRequest.password);
    }

    @Override
    public final int hashCode() {
        // Passes all three fields into the hash, the same three that equals compares;
        // password.hashCode() throws NullPointerException if password is null.
        return this.password.hashCode() + Q_2.e(this.email, this.username.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return Strings.finish(new StringBuilder("RegisterRequest(username=").append(this.username).append(", email=").append(this.email)
                .append(", password="), this.password, ")");
    }

    /**
     * Constructor for callers building a request directly; unlike the mask constructor it performs
     * no presence-mask check.
     */
    public RegisterRequest(String username, String email, String password) {
        w_2.u(username, "username");
        w_2.u(email, "email");
        w_2.u(password, "password");
        this.username = username;
        this.email = email;
        this.password = password;
    }
}
