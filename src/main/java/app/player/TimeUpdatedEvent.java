/*
 * Player event carrying the current playback time as a long. Equality uses DurationValues.isEqual,
 * the hash is Long.hashCode of the raw value, and toString shows the time through
 * DurationValues.format.
 */
package app.player;

import time.DurationValues;


/**
 * Event: Current playback time updated.
 */
public final class TimeUpdatedEvent extends PlayerEvent
{
    public final long currentTime;

    public TimeUpdatedEvent(final long currentTime) {
        this.currentTime = currentTime;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeUpdatedEvent)) {
            return false;
        }
        final TimeUpdatedEvent timeUpdatedEvent = (TimeUpdatedEvent) obj;
        return DurationValues.isEqual(currentTime, timeUpdatedEvent.currentTime);
    }

    @Override
    public final int hashCode() {
        int w = DurationValues.initTrigger;
        return Long.hashCode(currentTime);
    }

    @Override
    public final String toString() {
        // Yields TimeUpdated(currentTime=X), where X is the formatted time and not the raw long.
        final StringBuilder builder = new StringBuilder("TimeUpdated(currentTime=");
        builder.append(DurationValues.format(currentTime));
        builder.append(')');
        return builder.toString();
    }
}
