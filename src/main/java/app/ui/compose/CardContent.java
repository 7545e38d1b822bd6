package app.ui.compose;

import app.flow.ComposeLayout;
import app.function.Function3;
import app.lang.Unit;
import app.layout.LayoutModifiers;
import app.material.Surface;
import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.ui.palette.ThemeColors;

public final class CardContent implements Function3 {
    public static final CardContent INSTANCE = new CardContent();

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        LayoutModifiers card = (LayoutModifiers) p0;
        Composer comp = (Composer) p1;
        int flags = ((Number) p2).intValue();
        // Renders unless bit 0x10 is set, bit 0x01 is clear and the composer is skipping; only
        // that combination skips the whole group.
        if ((flags & 17) != 16 || !((ComposerImpl) comp).getSkipping()) {
            Surface.render(androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.a.o(ComposeLayout.INSTANCE, 24), 54),
                    ThemeColors.swatchSix, 6, 0L, 0, comp, 438, 24);

        } else {
            ((ComposerImpl) comp).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
