// Stand-in under a scrambled name used by the app's Java files: foundation-layout's padding
// modifiers and Spacer (Java cannot call the real padding functions, whose names are mangled).
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import stubs.UnitsKt;

public final class a {
    private a() {
    }

    /** Spacer(modifier). */
    public static void e(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** padding(paddingValues). */
    public static Modifier n(Modifier modifier, PaddingValues padding) {
        return PaddingKt.padding(modifier, padding);
    }

    /** padding(all dp). */
    public static Modifier o(Modifier modifier, float all) {
        return PaddingKt.padding(modifier, UnitsKt.paddingValues(all, all, all, all));
    }

    /** padding(horizontal dp, vertical dp). */
    public static Modifier p(Modifier modifier, float horizontal, float vertical) {
        return PaddingKt.padding(modifier, UnitsKt.paddingValues(horizontal, vertical, horizontal, vertical));
    }
}
