/*
 * Separate singleton with the same body as PaddedIconContent: it draws one A.e_2.Q() icon in
 * ThemeColors.swatchSeventeen with a modifier from Modifier.Companion and 36.
 */
package app.ui.compose;

import app.ui.palette.ThemeColors;

public final class PaddedIconContentB implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public static final PaddedIconContentB instance = new PaddedIconContentB();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The call is skipped only when changed & 3 is 2 and the composer reports skipping. For
        // example, changed 6 gives 2 and may skip, while changed 3 gives 3 and always draws.
        if ((((Number) changedArg).intValue() & 3) == 2) {
            androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
        }
        androidx.compose.ui.Modifier iconModifier = androidx.compose.foundation.layout.d_2.h(androidx.compose.ui.Modifier.Companion, 36);
        p0.N_2.b(A.e_2.Q(), null, iconModifier, ThemeColors.swatchSeventeen, composer, 3504, 0);
        return kotlin.Unit.INSTANCE;
    }
}
