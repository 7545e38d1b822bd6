package app.history;

import app.core.Unit;

import app.function.Function3;

import app.layout.RowContentScope;

import app.material.TextViews;
import app.material.TypographyLocals;
import app.material.TypographySet;

import app.runtime.Composer;
import app.runtime.ComposerImpl;

import app.text.TextStyleSpec;

import app.theme.Palette;

import io.ktor.utils.io.w_2;

/**
 * Label of the submit button, styled from the theme's button style with the button text colour.
 */
public final class SubmitButton implements Function3 {
    public static final SubmitButton INSTANCE = new SubmitButton();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowContentScope rowScope = (RowContentScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        w_2.u(rowScope, "$this$Button");
        // Unless the masked flag bits equal 16 and the composer is skipping, the label is emitted;
        // otherwise the whole group is skipped.
        if ((intValue & 17) != 16 || !((ComposerImpl) composer).isSkipping()) {
            TextStyleSpec buttonStyle = ((TypographySet) ((ComposerImpl) composer).consume(TypographyLocals.LOCAL)).buttonStyle;
            TextViews.text("Submit Review", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSpec.create(0, 16777214, Palette.buttonText, 0L, 0L, 0L, null, buttonStyle, null, null, null, null, null), composer, 6, 0, 65534);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
