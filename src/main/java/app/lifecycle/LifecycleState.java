/*
 * Lifecycle states in rank order; compareTo follows declaration order, so DESTROYED sits below
 * INITIALIZED.
 */
package app.lifecycle;

public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    static {
        kotlin.enums.EnumEntriesKt.enumEntries(new LifecycleState[]{DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED});
    }
}
