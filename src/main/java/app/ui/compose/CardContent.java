/*
 * Card column content that draws a circular progress indicator in swatch six, on a modifier built
 * from Modifier.Companion with the values 24 and 54. Because it takes three arguments, it tests
 * flags & 17 against 16, not & 3 against 2, before it skips to the group end.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.ColumnScope;
import app.function.Function3;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.ui.palette.ThemeColors;

public final class CardContent implements Function3 {
    public static final CardContent INSTANCE = new CardContent();

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        ColumnScope card = (ColumnScope) p0;
        Composer comp = (Composer) p1;
        int flags = ((Number) p2).intValue();
        if ((flags & 17) != 16 || !comp.getSkipping()) {
            material.CardKt.CircularProgressIndicator(androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.a.o(Modifier.Companion, 24), 54),
                    ThemeColors.swatchSix, 6, 0L, 0, comp, 438, 24);

        } else {
            comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
