/*
 * Stateless singleton event; handleEvent maps it to STARTED, and addObserver replays it when the
 * state is STARTED or higher.
 */
package app.lifecycle;

import app.event.ValueOps;

public final class OnStartEvent extends ValueOps {
    public static final OnStartEvent INSTANCE = new OnStartEvent();

    public OnStartEvent() {
        super();
    }

    /**
     * Every OnStartEvent equals every other, so a new instance matches INSTANCE; the constant
     * hashCode agrees with that.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof OnStartEvent)) {
            return false;
        }
        else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 1241589314;
    }

    @Override
    public final String toString() {
        return "OnStartEvent";
    }
}
