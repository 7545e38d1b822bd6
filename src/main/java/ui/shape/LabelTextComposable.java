/*
 * Draws the default icon, tinted colorOn when bold is true and colorOff otherwise.
 * ShapeListComposable passes its selectable flag as bold, so the lock icon shows the bright colour
 * while selection is on.
 */
package ui.shape;

import core.DataFlowSupport;
import app.function.Function2;
import lang.Unit;
import material.MaterialIcons;
import androidx.compose.runtime.Composer;

public final class LabelTextComposable implements Function2 {
    public final boolean bold;
    public final long colorOn;
    public final long colorOff;

    @Override
    public final Object invoke(Object param, Object changedArg) {
        Composer composer = (Composer) param;
        // The same skip rule as the other bodies: the icon is skipped only when the flags masked
        // with 11 equal 2 and the composer is skipping.
        if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
            MaterialIcons.Icon(DataFlowSupport.defaultIcon(), null, null, this.bold ? this.colorOn : this.colorOff, composer, 48, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public LabelTextComposable(long colorOn, long colorOff, boolean bold) {
        this.bold = bold;
        this.colorOn = colorOn;
        this.colorOff = colorOff;
    }
}
