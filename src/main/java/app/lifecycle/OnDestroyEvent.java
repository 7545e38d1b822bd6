/*
 * Stateless singleton event; LifecycleRegistry.handleEvent maps it to DESTROYED and forwards it to
 * every observer.
 */
package app.lifecycle;

import app.event.ValueOps;

public final class OnDestroyEvent extends ValueOps {
    public static final OnDestroyEvent INSTANCE = new OnDestroyEvent();

    public OnDestroyEvent() {
        super();
    }

    /**
     * Any OnDestroyEvent equals any other, so a fresh instance matches INSTANCE; the constant
     * hashCode keeps hashing consistent with that.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof OnDestroyEvent)) {
            return false;
        }
        else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return -661211350;
    }

    @Override
    public final String toString() {
        return "OnDestroyEvent";
    }
}
