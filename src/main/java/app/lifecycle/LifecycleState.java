package app.lifecycle;

/**
 * Declaration order drives compareTo in LifecycleRegistry, so DESTROYED ranks lowest and RESUMED
 * highest.
 */
public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    static {
        S8.a.D(new LifecycleState[]{DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED});
    }
}
