// Stand-in under a scrambled name used by the app's files: the steps of generated hashCode and
// toString methods, and a step of Compose's layout nodes.
package A;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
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

    /** The composite key hash step of a layout node: remembers hash and applies block with value. */
    public static <T> void s(int hash, Composer composer, int value, Function2<? super T, ? super Integer, Unit> block) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), block);
    }
}
