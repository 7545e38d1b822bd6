package app.ui.compose;

import app.ui.palette.ThemeColors;
import p0.P1_2;
import p0.S1_2;
import p0.T1_2;
import s0.l0_2;
import s0.s1_2;

/**
 * Content for an AnimatedVisibility scope. It draws the supplied text in typography style l,
 * tinted ThemeColors.swatchFifteen.
 */
public final class AnimatedTextVisibility implements z7.f_2 {
    public final boolean animate;
    public final z7.a textSupplier;
    public final l0_2 visibleState;

    public AnimatedTextVisibility(
            boolean animate, z7.a textSupplier, l0_2 visibleState) {
        this.animate = animate;
        this.textSupplier = textSupplier;
        this.visibleState = visibleState;
    }

    @Override
    public final Object h(Object scopeArg, Object composerArg, Object changedArg) {
        S.K_2 scope = (S.K_2) scopeArg;
        s0.o_2 composer = (s0.o_2) composerArg;
        ((Number) changedArg).intValue();
        io.ktor.utils.io.w_2.u(scope, "$this$AnimatedVisibility");
        // The text is drawn unless visibleState is true and animate is also true; only in that one
        // case is nothing emitted.
        if (!((Boolean) this.visibleState.getValue()).booleanValue() || !this.animate) {
            // The supplier runs on every composition, and a null result is drawn as empty text.
            String text = (String) this.textSupplier.o();
            if (text == null) {
                text = "";
            }
            s1_2 typographyLocal = T1_2.a;
            j1.M_2 baseStyle =
                    ((S1_2) ((s0.s_2) composer).l(typographyLocal)).l;
            P1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, j1.M_2.a(0, 16777214, ThemeColors.swatchFifteen, 0L, 0L, 0L, null, baseStyle, null, null, null, null, null), composer, 0, 0, 65534);
        }
        return l7.y_2.a;
    }
}
