/*
 * Calls renderShapeBorder again with the border and clip flags, the two ImageBounds and the
 * ImageMaterial captured at construction, on the composer passed in. Each caseIndex value, whether
 * 0, 1 or any other, leads to the same call with the same arguments, so the index does not change
 * the result. The changed argument is unboxed and then unused. The stored flags are forwarded with
 * their lowest bit set, through EffectRunner.updateChangedFlags.
 */
package ui.shape;

import components.CoroutineUtilsKt;
import app.function.Function2;
import geometry.ImageBounds;
import imageload.ImageMaterial;
import io.ktor.utils.io.w_2;
import lang.Unit;
import runtime.Composer;
import runtime.EffectRunner;

public final class ShapeSelectionLambda implements Function2 {
    public final int caseIndex;
    public final ImageMaterial material;
    public final ImageBounds outerScope;
    public final boolean showBorder;
    public final ImageBounds localState;
    public final boolean clipped;
    /**
     * These flags are forwarded with the lowest bit forced on, so 6 becomes 7 and 7 stays 7.
     */
    public final int flags;

    /**
     * The constructor takes its arguments in a different order from the fields: showBorder,
     * clipped, outerScope, material, localState, flags, and caseIndex last.
     */
    public ShapeSelectionLambda(boolean showBorder, boolean clipped, ImageBounds outerScope, ImageMaterial material, ImageBounds localState, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.showBorder = showBorder;
        this.clipped = clipped;
        this.outerScope = outerScope;
        this.material = material;
        this.localState = localState;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                w_2.u(this.outerScope, "$outer");
                w_2.u(this.material, "$mat");
                w_2.u(this.localState, "$local");
                // The bounds and material are forwarded in constructor order, with the outer
                // bounds ahead of the material and the local bounds after it.
                CoroutineUtilsKt.renderShapeBorder(this.showBorder, this.clipped, this.outerScope, this.material, this.localState, composer, EffectRunner.updateChangedFlags(this.flags | 1));
                break;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                w_2.u(this.outerScope, "$outer");
                w_2.u(this.material, "$mat");
                w_2.u(this.localState, "$local");
                CoroutineUtilsKt.renderShapeBorder(this.showBorder, this.clipped, this.outerScope, this.material, this.localState, composer2, EffectRunner.updateChangedFlags(this.flags | 1));
                break;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                w_2.u(this.outerScope, "$outer");
                w_2.u(this.material, "$mat");
                w_2.u(this.localState, "$local");
                CoroutineUtilsKt.renderShapeBorder(this.showBorder, this.clipped, this.outerScope, this.material, this.localState, composer3, EffectRunner.updateChangedFlags(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
