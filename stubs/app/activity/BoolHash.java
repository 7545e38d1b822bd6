// Stand-in under an invented name used by the app's files: a step of a generated hashCode.
package app.activity;

public final class BoolHash {
    private BoolHash() {
    }

    /** Adds the hash of the Boolean value to the running hash, then multiplies by factor. */
    public static int combine(boolean value, int hash, int factor) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
