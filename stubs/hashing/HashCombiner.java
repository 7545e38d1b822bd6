// Stand-in under another name used by the app's files: a step of a generated hashCode.
package hashing;

public final class HashCombiner {
    private HashCombiner() {
    }

    /** Adds the hash of the Boolean value to the running hash, then multiplies by factor. */
    public static int mixBoolean(boolean value, int hash, int factor) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
