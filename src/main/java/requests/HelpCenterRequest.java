/*
 * Immutable serializable request carrying one required message string, built either directly by
 * callers or by HelpCenterRequestSerializer through the mask-checked constructor. Equality,
 * hashing and the text form all depend on message alone.
 */
package requests;

import compose.ComposeUpdater;

import io.ktor.utils.io.w_2;

import kotlinx.serialization.Serializable;

import util.Strings;

@Serializable
public final class HelpCenterRequest {
    public static final HelpCenterRequestCompanion Companion = new HelpCenterRequestCompanion();
    public final String message;

    /**
     * Deserialization entry point: bit 0 of seenMask is set when the message element was read; if
     * it is clear, failMissingField is called and no object is built.
     */
    public HelpCenterRequest(int seenMask, String message) {
        // every required field must have been decoded
        if ((seenMask & 1) == 1) {
            this.message = message;
        } else {
            ComposeUpdater.failMissingField(seenMask, 1, HelpCenterRequestSerializer.descriptor);
            // Reached only if failMissingField returns, and then raises NullPointerException, so
            // construction still aborts.
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HelpCenterRequest)) {
            return false;
        }
        HelpCenterRequest helpCenterRequest = (HelpCenterRequest) obj;
        return w_2.l(this.message, helpCenterRequest.message);
    }

    @Override
    public final int hashCode() {
        // Dereferences message, so a null message throws NullPointerException here.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.finish(new StringBuilder("HelpCenterRequest(message="), this.message, ")");
    }

    public HelpCenterRequest(String message) {
        w_2.u(message, "message");
        this.message = message;
    }
}
