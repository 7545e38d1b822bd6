// Stand-in under a scrambled name used by the app's files: the steps of generated hashCode and
// toString methods.
package A;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class d_2 {
    private d_2() {
    }

    /** Adds value to the running hash, then multiplies by factor. */
    public static int f(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    /** String concatenation of a prefix and a Long. */
    public static String i(String prefix, long value) {
        return prefix + value;
    }

    /** Updater.set's write of a node's compound key hash: remembers hash, then applies setter with it. */
    public static void s(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }
}
