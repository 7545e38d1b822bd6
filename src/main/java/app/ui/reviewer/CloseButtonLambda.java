package app.ui.reviewer;

import base.Unit;

import app.function.Function3;

import layout.RowContext;

import material.MaterialText;
import material.TypeScale;
import material.TypeScaleLocals;

import runtime.Composer;
import runtime.ComposerImpl;

import text.TextAppearance;

import typefaces.AppFonts;

/**
 * Content of the Close button: a single label drawn in the theme's label style.
 */
public final class CloseButtonLambda implements Function3 {
    public static final CloseButtonLambda INSTANCE = new CloseButtonLambda();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowContext rowContext = (RowContext) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        io.ktor.utils.io.w_2.u(rowContext, "$this$Button");
        // Mask 17 tests bits 0 and 4. Only bit 4 alone, with a skipping composer, lets the group
        // be skipped and the earlier label kept.
        if ((intValue & 17) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The label style is read from the composition, then copied with the button font, so the
        // label follows the current type scale.
        TextAppearance labelStyle = ((TypeScale) ((ComposerImpl) composer).consume(TypeScaleLocals.LOCAL_TYPE_SCALE)).labelStyle;
        MaterialText.text("Close", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextAppearance.copyDefault(0, 16777214, AppFonts.BUTTON, 0L, 0L, 0L, null, labelStyle, null, null, null, null, null), composer, 6, 0, 65534);
        return Unit.INSTANCE;
    }
}
