/*
 * Stateless singleton event; LifecycleRegistry.handleEvent maps it to CREATED, the same state a
 * create event gives, and forwards it to observers.
 */
package app.lifecycle;

import app.event.ValueOps;

public final class OnStopEvent extends ValueOps {
    public static final OnStopEvent INSTANCE = new OnStopEvent();

    public OnStopEvent() {
        super();
    }

    /**
     * Every OnStopEvent equals every other, so a new instance matches INSTANCE; the constant
     * hashCode agrees with that.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof OnStopEvent)) {
            return false;
        }
        else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 1143548814;
    }

    @Override
    public final String toString() {
        return "OnStopEvent";
    }
}
