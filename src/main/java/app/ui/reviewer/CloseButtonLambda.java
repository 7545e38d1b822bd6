/*
 * Stateless content for a button labeled "Close": invoke receives the button's RowScope, the
 * Composer and a flags int, and emits one Text whose style comes from j1.M_2.a given
 * ThemeColors.swatchSeventeen and the theme's labelLarge style. ComposableSingletons wraps the
 * shared INSTANCE.
 */
package app.ui.reviewer;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import app.ui.palette.ThemeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import material.TextKt;

public final class CloseButtonLambda implements Function3<Object, Object, Object, Object> {
    public static final CloseButtonLambda INSTANCE = new CloseButtonLambda();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowContext = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        io.ktor.utils.io.w_2.u(rowContext, "$this$Button");
        // Bits 0 and 4 are tested: flags 16 lets a skipping composer skip, while 17 or 0 always
        // draw the text.
        if ((intValue & 17) == 16) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        TextStyle labelStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge();
        TextKt.Text("Close", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, j1.M_2.a(0, 16777214, ThemeColors.swatchSeventeen, 0L, 0L, 0L, null, labelStyle, null, null, null, null, null), composer, 6, 0, 65534);
        return Unit.INSTANCE;
    }
}
