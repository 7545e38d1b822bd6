/*
 * Stateless singleton event; LifecycleRegistry.handleEvent maps it to STARTED, the same state a
 * start event gives, and forwards it to observers.
 */
package app.lifecycle;

import app.event.ValueOps;

public final class OnPauseEvent extends ValueOps {
    public static final OnPauseEvent INSTANCE = new OnPauseEvent();

    public OnPauseEvent() {
        super();
    }

    /**
     * Every OnPauseEvent equals every other, so a new instance matches INSTANCE; the constant
     * hashCode agrees with that.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof OnPauseEvent)) {
            return false;
        }
        else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return -1527406290;
    }

    @Override
    public final String toString() {
        return "OnPauseEvent";
    }
}
