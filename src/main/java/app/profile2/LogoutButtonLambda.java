package app.profile2;

import Z.f0_2;

import app.ui.palette.ThemeColors;

import io.ktor.utils.io.w_2;

import j1.M_2;

import l7.y_2;

import p0.P1_2;
import p0.S1_2;
import p0.T1_2;

import s0.o_2;
import s0.s1_2;
import s0.s_2;

public final class LogoutButtonLambda implements z7.f_2 {

    public static final LogoutButtonLambda INSTANCE = new LogoutButtonLambda();

    @Override
    public final Object h(Object $this$Button, Object composer, Object changed) {
        f0_2 scope = (f0_2) $this$Button;
        o_2 c = (o_2) composer;
        int i = ((Number) changed).intValue();
        w_2.u(scope, "$this$Button");
        // Same skip rule as the other lambdas, with mask 17 against 16: the label is emitted
        // unless both hold, otherwise only P() runs.
        if ((i & 17) != 16 || !((s_2) c).A()) {
            s1_2 h = T1_2.a;
            M_2 h2 = ((S1_2) ((s_2) c).l(h)).k;
            // The label's style is built by M_2.a from the ambient h2 and
            // ThemeColors.swatchSeventeen. Only that one value differs from the surrounding text
            // style.
            P1_2.b(
                    "Logout",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    M_2.a(0, 16777214, ThemeColors.swatchSeventeen, 0L, 0L, 0L, null, h2, null, null, null, null, null),
                    c,
                    6,
                    0,
                    65534
            );
        } else {
            ((s_2) c).P();
        }
        return y_2.a;
    }
}
