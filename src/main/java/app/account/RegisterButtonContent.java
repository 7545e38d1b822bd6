package app.account;

import app.function.Function3;

import io.ktor.utils.io.Intrinsics;

import lang.Unit;

import material.TextKt;
import material.Typography;
import material.TypographyKt;

import app.ui.palette.ThemeColors;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocal;

import scope.ButtonScope;

import support.ComposeErrors;

import text.TextStyle;

/**
 * Button content that draws the "Register" label at 16 sp, using the theme's labelLarge style
 * recolored to the button text color.
 */
public final class RegisterButtonContent implements Function3 {
    public static final RegisterButtonContent INSTANCE = new RegisterButtonContent();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ButtonScope button = (ButtonScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(button, "$this$Button");
        // Draws unless the flags mark the inputs unchanged and the composer is skipping. In that
        // case the group is skipped so the composition stays in step.
        if ((intValue & 17) != 16 || !((ComposerImpl) composer).isSkipping()) {
            long fontSize = ComposeErrors.sp(16);
            CompositionLocal localTypography = TypographyKt.LocalTypography;
            TextStyle labelLarge = ((Typography) ((ComposerImpl) composer).consume(localTypography)).labelLarge;
            TextKt.Text("Register", null, 0L, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.copy(0, 16777214, ThemeColors.buttonText, 0L, 0L, 0L, null, labelLarge, null, null, null, null, null), composer, 3078, 0, 65526);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
