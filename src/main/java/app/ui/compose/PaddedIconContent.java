package app.ui.compose;

import app.ui.palette.ThemeColors;

/**
 * Holds no state, so one instance is shared. Draws A.e_2.Q() tinted swatchSeventeen with the
 * modifier from d_2.h(..., 36).
 */
public final class PaddedIconContent implements z7.e_2 {
    public static final PaddedIconContent instance = new PaddedIconContent();

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        s0.o_2 composer = (s0.o_2) composerArg;
        // Skips only when the low two bits of changed equal 2 and the composer allows skipping.
        if ((((Number) changedArg).intValue() & 3) == 2) {
            s0.s_2 composerImpl = (s0.s_2) composer;
            if (composerImpl.A()) {
                composerImpl.P();
                return l7.y_2.a;
            }
        }
        E0.q_2 iconModifier = androidx.compose.foundation.layout.d_2.h(E0.n_2.b, 36);
        p0.N_2.b(A.e_2.Q(), null, iconModifier, ThemeColors.swatchSeventeen, composer, 3504, 0);
        return l7.y_2.a;
    }
}
