/*
 * Calls renderShapeItem again with the shape, the selectable flag, the onSelect callback and the
 * modifier captured at construction, using the composer it is handed. The changed argument is
 * unboxed but otherwise unused. Instead, flagsA with its lowest bit set goes through
 * EffectRunner.updateChangedFlags, while flagsB is forwarded unchanged.
 */
package ui.shape;

import components.CoroutineUtilsKt;
import app.flow.ComposeModifier;
import app.function.Function2;
import app.function.Producer;
import imageload.ShapeType;
import io.ktor.utils.io.w_2;
import lang.Unit;
import runtime.Composer;
import runtime.EffectRunner;

public final class ShapeBorderLambda implements Function2 {
    public final ComposeModifier modifier;
    public final boolean selectable;
    public final ShapeType shape;
    public final Producer onSelect;
    /**
     * This value is passed to renderShapeItem as its last argument, unaltered.
     */
    public final int flagsB;
    public final int flagsA;

    public ShapeBorderLambda(ShapeType shape, boolean selectable, Producer onSelect, ComposeModifier modifier, int flagsA, int flagsB) {
        this.shape = shape;
        this.selectable = selectable;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        w_2.u(this.shape, "$shape");
        w_2.u(this.onSelect, "$onSelect");
        CoroutineUtilsKt.renderShapeItem(this.shape, this.selectable, this.onSelect, this.modifier, composer, EffectRunner.updateChangedFlags(this.flagsA | 1), this.flagsB);
        return Unit.INSTANCE;
    }
}
