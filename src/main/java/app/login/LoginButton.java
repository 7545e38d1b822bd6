/*
 * Draws the content of a login button. Inside the button's RowScope it reads bodyLarge from the
 * local typography and shows the text Login at 16 sp, passing ThemeColors.swatchSeventeen and that
 * style through j1.M_2.a. LoginComposables wraps the single INSTANCE as a composable lambda.
 */
package app.login;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.foundation.layout.RowScope;

import app.function.Function3;

import app.ui.palette.ThemeColors;

import io.ktor.utils.io.w_2;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

import material.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import androidx.compose.runtime.Composer;

public final class LoginButton implements Function3 {
    public static final LoginButton INSTANCE = new LoginButton();

    @Override // app.function.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope button = (RowScope) obj;
        int intValue = ((Number) obj3).intValue();
        w_2.u(button, "$this$Button");
        // When the third argument masked with 17 equals 16 and the composer allows skipping, the
        // whole group is skipped and nothing is drawn.
        if ((intValue & 17) == 16) {
            Composer composerImpl = (Composer) ((Composer) obj2);
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        long color = TextUnitKt.getSp(16);
        // The style comes from the typography current in the composition, so it follows whatever
        // theme provides it.
        TextStyle textStyle = ((Typography) ((Composer) ((Composer) obj2)).consume(TypographyKt.getLocalTypography())).getBodyLarge();
        TextKt.Text("Login", null, 0L, color, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, j1.M_2.a(0, 16777214, ThemeColors.swatchSeventeen, 0L, 0L, 0L, null, textStyle, null, null, null, null, null), (Composer) obj2, 3078, 0, 65526);
        return Unit.INSTANCE;
    }
}
