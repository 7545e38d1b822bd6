package app.ui.compose;

import app.flow.ComposeLayout;
import app.function.Function2;
import app.lang.Unit;
import app.material.ButtonBorder;
import app.material.ButtonColors;
import app.material.ButtonDefaults;
import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.shape.Padding;
import app.ui.palette.ThemeColors;
import app.widget.Button;

public final class ButtonsContent implements Function2 {
    public static final ButtonsContent INSTANCE = new ButtonsContent();

    @Override
    public Object invoke(Object p0, Object p1) {
        Composer comp = (Composer) p0;
        int flags = ((Number) p1).intValue();

        // Skips only when the low two flag bits equal 2 and the composer is skipping; any other
        // flag value renders.
        if ((flags & 3) != 2 || !((ComposerImpl) comp).getSkipping()) {
            ComposeLayout layout = ComposeLayout.INSTANCE;
            // The same 8 sets both the border and the padding, so changing it changes both.
            float spacing = 8;
            ButtonBorder shape = ButtonDefaults.border(spacing);
            ButtonColors colors = ButtonDefaults.colors(ThemeColors.swatchSeventeen, comp, 6);
            Button.render(layout, Padding.of(spacing), colors, shape, null, ButtonsLambdas.buttonsLambda, comp, 196614, 16);
        } else {
            ((ComposerImpl) comp).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
