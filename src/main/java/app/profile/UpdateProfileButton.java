package app.profile;

import app.core.Unit;

import app.function.Function3;

import app.layout.ButtonScope;

import app.material.TextComposables;
import app.material.TextStyleHolder;
import app.material.TextStyleLocals;

import app.runtime.Composer;
import app.runtime.ComposerImpl;

import app.text.TextStyle;

import app.ui.palette.ThemeColors;

import io.ktor.utils.io.w_2;

/**
 * Stateless content for the profile update button; one shared INSTANCE serves every call.
 */
public final class UpdateProfileButton implements Function3 {
    public static final UpdateProfileButton INSTANCE = new UpdateProfileButton();

    @Override // app.function.Function3
    public final Object invoke(Object row, Object $composer, Object $changed) {
        ButtonScope Button = (ButtonScope) row;
        Composer composer = (Composer) $composer;
        int $dirty = ((Number) $changed).intValue();
        w_2.u(Button, "$this$Button");
        // The text is left out and the group skipped only when bit 1 of $dirty is clear, bit 16 is
        // set, and the composer reports skipping.
        if (($dirty & 17) == 16 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            TextStyle style = ((TextStyleHolder) ((ComposerImpl) composer).consume(TextStyleLocals.LocalTextStyle)).style;
            // The label is drawn with the style consumed from LocalTextStyle, copied with
            // ThemeColors.swatchSeventeen.
            TextComposables.Text("Update Profile", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.copy$default(0, 16777214, ThemeColors.swatchSeventeen, 0L, 0L, 0L, null, style, null, null, null, null, null), composer, 6, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
