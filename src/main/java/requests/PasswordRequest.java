/*
 * Immutable serializable request carrying one required password string, built directly by callers
 * or by PasswordRequestSerializer through the mask-checked constructor. Equality, hashing and text
 * form depend on password alone.
 */
package requests;

import compose.ComposeUpdater;

import io.ktor.utils.io.w_2;

import kotlinx.serialization.Serializable;

import util.Strings;

@Serializable
public final class PasswordRequest {
    public static final PasswordRequestCompanion Companion = new PasswordRequestCompanion();
    public final String password;

    /**
     * Deserialization entry point: bit 0 is set when the password element was read; a mask of 0
     * fails via failMissingField and no object is built.
     */
    public PasswordRequest(int seenMask, String password) {
        // every required field must have been decoded
        if ((seenMask & 1) == 1) {
            this.password = password;
        } else {
            ComposeUpdater.failMissingField(seenMask, 1, PasswordRequestSerializer.descriptor);
            // Reached only if failMissingField returns, and then raises NullPointerException.
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordRequest)) {
            return false;
        }
        PasswordRequest passwordRequest = (PasswordRequest) obj;
        return w_2.l(this.password, passwordRequest.password);
    }

    @Override
    public final int hashCode() {
        // Dereferences password, so a null value throws NullPointerException here.
        return this.password.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.finish(new StringBuilder("PasswordRequest(password="), this.password, ")");
    }

    public PasswordRequest(String password) {
        w_2.u(password, "password");
        this.password = password;
    }
}
