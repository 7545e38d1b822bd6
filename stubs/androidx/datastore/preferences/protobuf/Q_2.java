// Stand-in under a scrambled name used by the app's files: the steps of a generated hashCode.
package androidx.datastore.preferences.protobuf;

public final class Q_2 {
    private Q_2() {
    }

    /** Adds the hash of value to the running hash, then multiplies by factor. */
    public static int e(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /** Adds the hash of the Long value to the running hash, then multiplies by factor. */
    public static int c(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /** Appends value and the closing character to builder: a generated toString's last step. */
    public static String m(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** String concatenation of a prefix and an Int. */
    public static String j(String prefix, int value) {
        return prefix + value;
    }
}
