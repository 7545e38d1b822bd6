package app.helpcenter;

import button.ButtonScope;

import app.function.Function3;

import app.ui.palette.ThemeColors;

import io.ktor.utils.io.w_2;

import text.TextStyleSpec;

import lang.Unit;

import material.TextComponent;
import material.TypographyLocals;
import material.TypographySet;

import compose.ComposeLocal;
import compose.Composer;
import compose.ComposerImpl;

/**
 * Stateless singleton content for the Send button, shared through SendButtonComposable.
 */
public final class SendButtonContent implements Function3 {
    public static final SendButtonContent INSTANCE = new SendButtonContent();

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        ButtonScope scope = (ButtonScope) receiver;
        Composer composerValue = (Composer) composer;
        int changedValue = ((Number) changed).intValue();
        w_2.u(scope, "$this$Button");
        ComposerImpl impl;
        // Drawing is skipped only when (changed & 17) is exactly 16 and the composer is skipping.
        // For example, 16 can skip, while 17 or 0 always draws.
        if ((changedValue & 17) == 16 && (impl = (ComposerImpl) composerValue).getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            ComposeLocal local = TypographyLocals.LOCAL;
            // The label style comes from the current typography and is then recoloured with
            // ThemeColors.swatchSeventeen.
            TextStyleSpec style = ((TypographySet) ((ComposerImpl) composerValue).consume(local)).labelStyle;
            TextComponent.text("Send", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSpec.copyDefault(0, 16777214, ThemeColors.swatchSeventeen, 0L, 0L, 0L, null, style, null, null, null, null, null), composerValue, 6, 0, 65534);
        }

        return Unit.INSTANCE;
    }
}
