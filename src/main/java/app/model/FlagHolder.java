package app.model;

/**
 * A flag read when ActionCallbacks kind 4 runs, picking which of its two actions runs. Written from
 * that caller; the tree holds no screen that builds one.
 */
public final class FlagHolder {
    public boolean enabled;

    public FlagHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
