/*
 * Player event carrying an error message. equals returns w_2.l on the two messages, hashCode is
 * the message's String hash, and toString hands Q_2.m a builder that already holds
 * ErrorOccurred(message= plus the message and a closing parenthesis.
 */
package app.player;

import androidx.datastore.preferences.protobuf.Q_2;

import io.ktor.utils.io.w_2;


/**
 * Event: An error occurred in the player.
 */
public final class ErrorOccurredEvent extends PlayerEvent {
    public final String message;

    public ErrorOccurredEvent(final String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorOccurredEvent)) {
            return false;
        }
        final ErrorOccurredEvent errorOccurredEvent = (ErrorOccurredEvent) obj;
        return w_2.l(message, errorOccurredEvent.message);
    }

    @Override
    public final int hashCode() {
        // The constructor stores any message, including null, and a null message makes this throw
        // NullPointerException.
        return message.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder("ErrorOccurred(message=");
        return Q_2.m(builder, message, ')');
    }
}
