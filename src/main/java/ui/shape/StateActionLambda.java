/*
 * Calls one of three control renderers again on the captured ImageState: index 0 the rotate
 * control, index 1 the flip control, and any other value the menu control. Each branch leaves the
 * changed argument unused, forwards flagsC with its lowest bit set through
 * EffectRunner.updateChangedFlags, and returns Unit.
 */
package ui.shape;

import components.CoroutineUtilsKt;
import app.function.Function2;
import imageload.ImageState;
import io.ktor.utils.io.w_2;
import lang.Unit;
import runtime.Composer;
import runtime.EffectRunner;

public final class StateActionLambda implements Function2 {
    public final int caseIndex;
    public final ImageState state;
    /**
     * These flags are captured at construction. For example, 4 is forwarded as 5 once the lowest
     * bit is set, while 5 stays 5.
     */
    public final int flagsC;

    public StateActionLambda(ImageState state, int flagsC, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.flagsC = flagsC;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                w_2.u(this.state, "$state");
                CoroutineUtilsKt.renderRotateControl(this.state, composer, EffectRunner.updateChangedFlags(this.flagsC | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                w_2.u(this.state, "$state");
                CoroutineUtilsKt.renderFlipControl(this.state, composer2, EffectRunner.updateChangedFlags(this.flagsC | 1));
                return Unit.INSTANCE;
            }
            // Any index other than 0 or 1, negative values included, reaches the menu control.
            default: {
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                w_2.u(this.state, "$state");
                CoroutineUtilsKt.renderMenuControl(this.state, composer3, EffectRunner.updateChangedFlags(this.flagsC | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
