/*
 * Player event carrying a new PlaybackStatus. equals compares the two statuses with ==, hashCode
 * is the status's own hash, and toString prints StatusUpdated(status=<status>).
 */
package app.player;


/**
 * Event: Playback status updated.
 */
public final class StatusUpdatedEvent extends PlayerEvent
{
    public final PlaybackStatus status;

    public StatusUpdatedEvent(final PlaybackStatus status) {
        this.status = status;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusUpdatedEvent)) {
            return false;
        }
        final StatusUpdatedEvent statusUpdatedEvent = (StatusUpdatedEvent) obj;
        return status == statusUpdatedEvent.status;
    }

    @Override
    public final int hashCode() {
        // The constructor accepts null, and a null status makes this throw NullPointerException.
        return status.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder("StatusUpdated(status=");
        builder.append(status);
        builder.append(')');
        return builder.toString();
    }
}
