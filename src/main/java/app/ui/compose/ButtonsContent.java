/*
 * Composable body, shared through INSTANCE, that draws a Card with Modifier.Companion, theme
 * swatch seventeen colours, and the progress-indicator content held in
 * ButtonsLambdas.buttonsLambda. When the low two bits of the changed flags equal 2 and the
 * composer is skipping, it skips to the group end without emitting anything.
 */
package app.ui.compose;

import app.function.Function2;
import kotlin.Unit;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.palette.ThemeColors;
import kotlin.jvm.functions.Function3;

public final class ButtonsContent implements Function2 {
    public static final ButtonsContent INSTANCE = new ButtonsContent();

    @Override
    public Object invoke(Object p0, Object p1) {
        Composer comp = (Composer) p0;
        int flags = ((Number) p1).intValue();

        if ((flags & 3) != 2 || !comp.getSkipping()) {
            Modifier layout = Modifier.Companion;
            // The same value goes to the card elevation and to the shape argument, so changing it
            // affects both.
            float spacing = 8;
            CardElevation shape = material.CardKt.cardElevation(spacing, comp, 6);
            CardColors colors = material.CardKt.cardColors(ThemeColors.swatchSeventeen, comp, 6);
            CardKt.Card(layout, f0.f_2.a(spacing), colors, shape, null, (Function3) ButtonsLambdas.buttonsLambda, comp, 196614, 16);
        } else {
            comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
