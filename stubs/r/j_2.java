// Stand-in under a scrambled name used by the app's files: a step of a generated hashCode.
package r;

public final class j_2 {
    private j_2() {
    }

    /** Adds the hash of the boolean to the running hash, then multiplies by factor. */
    public static int b(boolean value, int hash, int factor) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
