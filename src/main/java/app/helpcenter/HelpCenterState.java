/*
 * Immutable holder for one help-center message string: the constructor passes it to w_2.u before
 * storing it, equals compares only message through w_2.l, hashCode reuses the string's own hash,
 * and toString renders HelpCenterState(message=...) through Strings.finish.
 */
package app.helpcenter;

import io.ktor.utils.io.w_2;

import util.Strings;

public final class HelpCenterState {
    public final String message;

    public HelpCenterState(String message) {
        w_2.u(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HelpCenterState)) {
            return false;
        }
        HelpCenterState that = (HelpCenterState) other;
        if (!w_2.l(message, that.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return message.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.finish(new StringBuilder("HelpCenterState(message="), message, ")");
    }
}
