/*
 * Immutable serializable request carrying two required strings, an identifier and a password,
 * encoded and decoded by LoginRequestSerializer. Equality and hashing compare both fields.
 */
package requests;

import compose.ComposeUpdater;

import io.ktor.utils.io.w_2;

import kotlinx.serialization.Serializable;

@Serializable
public final class LoginRequest {
    public static final LoginRequestCompanion Companion = new LoginRequestCompanion();
    public final String identifier;
    public final String password;

    /**
     * Called by deserialization with bit 0 for identifier and bit 1 for password; any mask missing
     * either bit, such as 2 when only password was read, fails before fields are assigned.
     */
    public LoginRequest(int seenMask, String identifier, String password) {
        // every required field must have been decoded
        if ((seenMask & 3) == 3) {
            this.identifier = identifier;
            this.password = password;
        } else {
            ComposeUpdater.failMissingField(seenMask, 3, LoginRequestSerializer.descriptor);
            // Reached only if failMissingField returns, and then raises NullPointerException, so
            // no object is produced.
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginRequest)) {
            return false;
        }
        LoginRequest loginRequest = (LoginRequest) obj;
        return w_2.l(this.identifier, loginRequest.identifier) && w_2.l(this.password, loginRequest.password);
    }

    @Override
    public final int hashCode() {
        // Example: identifier "a" (97) and password "b" (98) give 97 * 31 + 98 = 3105; a null
        // field would throw NullPointerException here.
        return this.password.hashCode() + (this.identifier.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "LoginRequest(identifier=" + this.identifier + ", password=" + this.password + ")";
    }

    public LoginRequest(String identifier, String password) {
        w_2.u(identifier, "identifier");
        w_2.u(password, "password");
        this.identifier = identifier;
        this.password = password;
    }
}
