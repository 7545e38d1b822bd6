/*
 * Stateless singleton event; handleEvent maps it to RESUMED, and addObserver replays it to a new
 * observer when the state is RESUMED.
 */
package app.lifecycle;

import app.event.ValueOps;

public final class OnResumeEvent extends ValueOps {
    public static final OnResumeEvent INSTANCE = new OnResumeEvent();

    public OnResumeEvent() {
        super();
    }

    /**
     * Every OnResumeEvent equals every other, so a new instance matches INSTANCE; the constant
     * hashCode agrees with that.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof OnResumeEvent)) {
            return false;
        }
        else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 1997091011;
    }

    @Override
    public final String toString() {
        return "OnResumeEvent";
    }
}
