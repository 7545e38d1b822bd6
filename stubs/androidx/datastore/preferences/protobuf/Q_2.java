// Stand-in under a scrambled name used by the app's files: the steps of a generated hashCode, and
// the item set of a generated Compose-resources accessor.
package androidx.datastore.preferences.protobuf;

import java.util.Collections;
import java.util.Set;

import org.jetbrains.compose.resources.ResourceItem;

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

    /** String concatenation of a prefix and a String. */
    public static String k(String prefix, String value) {
        return prefix + value;
    }

    /** String concatenation of a prefix and an Int. */
    public static String j(String prefix, int value) {
        return prefix + value;
    }

    /** The one item of a generated resource: the file at path on the class path, no qualifiers. */
    public static Set<ResourceItem> o(String path) {
        return Collections.singleton(new ResourceItem(Collections.emptySet(), path, -1L, -1L));
    }
}
