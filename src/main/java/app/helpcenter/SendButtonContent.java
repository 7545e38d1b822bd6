/*
 * Button-row content that draws the label Send: it reads the current Material typography from the
 * composition, takes its labelLarge style, and passes that with ThemeColors.swatchSeventeen to
 * j1.M_2.a, whose result becomes the Text style argument.
 */
package app.helpcenter;

import androidx.compose.foundation.layout.RowScope;

import app.function.Function3;

import app.ui.palette.ThemeColors;

import io.ktor.utils.io.w_2;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

import material.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.Composer;

public final class SendButtonContent implements Function3 {
    public static final SendButtonContent INSTANCE = new SendButtonContent();

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        RowScope scope = (RowScope) receiver;
        Composer composerValue = (Composer) composer;
        int changedValue = ((Number) changed).intValue();
        w_2.u(scope, "$this$Button");
        Composer impl;
        // Skips only when the bits of changed masked by 17 equal 16 and the composer allows
        // skipping; e.g. changed 16 with getSkipping true jumps to the group end, while changed 17
        // always redraws the text.
        if ((changedValue & 17) == 16 && (impl = composerValue).getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            CompositionLocal local = TypographyKt.getLocalTypography();
            TextStyle style = ((Typography) composerValue.consume(local)).getLabelLarge();
            TextKt.Text("Send", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, j1.M_2.a(0, 16777214, ThemeColors.swatchSeventeen, 0L, 0L, 0L, null, style, null, null, null, null, null), composerValue, 6, 0, 65534);
        }

        return Unit.INSTANCE;
    }
}
