/*
 * Renders an aspect ratio as the text "width:height", so a width of 16 and a height of 9 show
 * "16:9". The text is coloured colorOn when selected is true and colorOff otherwise.
 */
package ui.shape;

import app.function.Function2;
import app.imageload.ImageSize;
import lang.Unit;
import material.MaterialText;
import androidx.compose.runtime.Composer;

public final class ColorTextComposable implements Function2 {
    public final ImageSize aspect;
    public final boolean selected;
    public final long colorOn;
    public final long colorOff;

    @Override
    public final Object invoke(Object param, Object changedArg) {
        Composer composer = (Composer) param;
        // The text is drawn unless the changed flags masked with 11 equal 2 while the composer is
        // skipping; in that case the group's earlier output is kept.
        if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
            ImageSize aspect = this.aspect;
            MaterialText.Text(aspect.width + ":" + aspect.height, null, this.selected ? this.colorOn : this.colorOff, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public ColorTextComposable(ImageSize aspect, boolean selected, long colorOn, long colorOff) {
        this.aspect = aspect;
        this.selected = selected;
        this.colorOn = colorOn;
        this.colorOff = colorOff;
    }
}
