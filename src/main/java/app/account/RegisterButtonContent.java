/*
 * Stateless content lambda for a Button row that writes the "Register" label at 16 sp. Its style
 * comes from j1.M_2.a, given swatchSeventeen and the labelLarge style read from the current
 * material3 Typography. ScreenSingletons wraps INSTANCE.
 */
package app.account;

import app.function.Function3;

import io.ktor.utils.io.Intrinsics;

import kotlin.Unit;

import material.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import app.ui.palette.ThemeColors;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.text.TextStyle;

public final class RegisterButtonContent implements Function3 {
    public static final RegisterButtonContent INSTANCE = new RegisterButtonContent();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope button = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(button, "$this$Button");
        // This three-parameter lambda tests its flags with mask 17: the label is redrawn unless
        // the result equals 16 and the composer can skip.
        if ((intValue & 17) != 16 || !((Composer) composer).getSkipping()) {
            long fontSize = TextUnitKt.getSp(16);
            CompositionLocal localTypography = TypographyKt.getLocalTypography();
            TextStyle labelLarge = ((Typography) ((Composer) composer).consume(localTypography)).getLabelLarge();
            TextKt.Text("Register", null, 0L, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, j1.M_2.a(0, 16777214, ThemeColors.swatchSeventeen, 0L, 0L, 0L, null, labelLarge, null, null, null, null, null), composer, 3078, 0, 65526);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
