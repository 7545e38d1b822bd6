// Stand-in under a scrambled name used by the app's Java files (the login form, the recipe
// screen): Compose's invalid-applier error and an Int's sp, handed on to ComposablesKt and
// TextUnitKt.
package N5;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.unit.TextUnitKt;

public final class Y_2 {
    private Y_2() {
    }

    /** ComposablesKt.invalidApplier. */
    public static void S() {
        ComposablesKt.invalidApplier();
    }

    /** value.sp, as the Long a TextUnit compiles to. */
    public static long M(int value) {
        return TextUnitKt.getSp(value);
    }
}
