/*
 * Player event carrying a new video duration as a long. Equality goes through
 * DurationValues.isEqual, the hash is Long.hashCode of the raw value, and toString prints the
 * duration through DurationValues.format.
 */
package app.player;

import time.DurationValues;


/**
 * Event: Video duration updated.
 */
public final class DurationChangedEvent extends PlayerEvent
{
    public final long duration;

    public DurationChangedEvent(final long duration) {
        this.duration = duration;
    }


    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DurationChangedEvent)) {
            return false;
        }
        final DurationChangedEvent durationChangedEvent = (DurationChangedEvent) obj;
        return DurationValues.isEqual(duration, durationChangedEvent.duration);
    }

    @Override
    public final int hashCode() {
        int w = DurationValues.initTrigger;
        return Long.hashCode(duration);
    }

    @Override
    public final String toString() {
        // Yields DurationChanged(duration=X), where X is the text from DurationValues.format and
        // not the raw long.
        final StringBuilder builder = new StringBuilder("DurationChanged(duration=");
        builder.append(DurationValues.format(duration));
        builder.append(')');
        return builder.toString();
    }
}
