/*
 * Stateless label content for the review submit button in a Row scope, shared through its single
 * INSTANCE and cached by ReviewComposables. It writes the submit label in a style built by
 * j1.M_2.a from the theme's labelLarge and swatchSeventeen.
 */
package app.history;

import kotlin.Unit;

import app.function.Function3;

import androidx.compose.foundation.layout.RowScope;

import material.TextKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.Typography;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.TextStyle;

import app.ui.palette.ThemeColors;

import io.ktor.utils.io.w_2;

public final class SubmitButton implements Function3 {
    public static final SubmitButton INSTANCE = new SubmitButton();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        w_2.u(rowScope, "$this$Button");
        // Draws the label unless nothing is forced or changed (flags & 17 == 16) and the composer
        // is skipping; in that case the group is skipped instead.
        if ((intValue & 17) != 16 || !((Composer) composer).getSkipping()) {
            // Typography comes from the composition local, so a theme change is picked up on the
            // next composition.
            TextStyle buttonStyle = ((Typography) ((Composer) composer).consume(TypographyKt.getLocalTypography())).getLabelLarge();
            TextKt.Text("Submit Review", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, j1.M_2.a(0, 16777214, ThemeColors.swatchSeventeen, 0L, 0L, 0L, null, buttonStyle, null, null, null, null, null), composer, 6, 0, 65534);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
