// Stand-in under another name used by the app's files: a step of a generated hashCode.
package hashing;

public final class IntHash {
    private IntHash() {
    }

    /** Adds the Int value to the running hash, then multiplies by factor. */
    public static int combine(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }
}
