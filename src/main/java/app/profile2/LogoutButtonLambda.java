/*
 * Button content that shows the text "Logout" using the composition's bodyMedium style and
 * ThemeColors.swatchSeventeen, and skips its work when recomposition allows.
 */
package app.profile2;

import androidx.compose.foundation.layout.RowScope;

import app.ui.palette.ThemeColors;

import io.ktor.utils.io.w_2;

import androidx.compose.ui.text.TextStyle;

import j1.M_2;

import kotlin.Unit;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import material.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;

public final class LogoutButtonLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {

    public static final LogoutButtonLambda INSTANCE = new LogoutButtonLambda();

    @Override
    public final Object invoke(Object $this$Button, Object composer, Object changed) {
        RowScope scope = (RowScope) $this$Button;
        Composer c = (Composer) composer;
        // changed arrives boxed, and its bits decide whether this call may skip.
        int i = ((Number) changed).intValue();
        w_2.u(scope, "$this$Button");
        // (i & 17) equals 16 only when bit 4 is set and bit 0 is clear. So changed 16 with a
        // skipping composer jumps to the group end, while 17 or 0 always draws.
        if ((i & 17) != 16 || !c.getSkipping()) {
            CompositionLocal h = TypographyKt.getLocalTypography();
            // The style is read from the Typography in scope on each call, so it follows the
            // surrounding theme.
            TextStyle h2 = ((Typography) c.consume(h)).getBodyMedium();
            TextKt.Text(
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
            c.skipToGroupEnd();
        }
        // Function3 requires an Object result, so Unit is returned on both paths.
        return Unit.INSTANCE;
    }
}
