/*
 * Composable content for a button row that draws the text Update Profile in the
 * ThemeColors.swatchSeventeen color, using the local text style. The single shared INSTANCE holds
 * no state.
 */
package app.profile;

import kotlin.Unit;

import app.function.Function3;

import androidx.compose.foundation.layout.RowScope;

import material.TextKt;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.TextStyle;

import app.ui.palette.ThemeColors;

import io.ktor.utils.io.w_2;

public final class UpdateProfileButton implements Function3 {
    public static final UpdateProfileButton INSTANCE = new UpdateProfileButton();

    @Override // app.function.Function3
    public final Object invoke(Object row, Object $composer, Object $changed) {
        RowScope Button = (RowScope) row;
        Composer composer = (Composer) $composer;
        int $dirty = ((Number) $changed).intValue();
        w_2.u(Button, "$this$Button");
        // When the change flags match the skip pattern and the composer is skipping, the earlier
        // output is kept; otherwise the text is drawn again.
        if (($dirty & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The ambient LocalTextStyle is read on every non-skipped run, so the label follows
            // whatever text style the enclosing composition provides.
            TextStyle style = (TextStyle) composer.consume(androidx.compose.material3.TextKt.getLocalTextStyle());
            TextKt.Text("Update Profile", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, j1.M_2.a(0, 16777214, ThemeColors.swatchSeventeen, 0L, 0L, 0L, null, style, null, null, null, null, null), composer, 6, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
