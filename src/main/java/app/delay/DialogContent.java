/*
 * Holds the arguments for one of four picker composables and replays them when invoked. The
 * variant fixed at construction picks speedPicker for 0, speedMenu for 1, w_2.i for 2 and w_2.g
 * for any other value. Each call receives the same width, picker state, action callback and
 * composer, with the stored flags given their lowest bit before they pass through
 * EffectRunner.updateChangedFlags.
 */
package app.delay;

import io.ktor.utils.io.w_2;

import app.function.Function1;
import app.function.Function2;

import dialogs.ValueOps;

import lang.Unit;

import runtime.Composer;
import runtime.EffectRunner;

import model.PickerState;

public final class DialogContent implements Function2 {
    public final int variant;
    public final PickerState pickerState;
    public final Function1 onAction;
    public final int flags;
    public final float width;

    /**
     * The constructor takes its parameters in a different order from the fields: width comes first
     * and variant last.
     */
    public DialogContent(float width, PickerState pickerState, Function1 onAction, int flags, int variant) {
        this.variant = variant;
        this.width = width;
        this.pickerState = pickerState;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg, Object additionalArg) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        Function1 onAction = this.onAction;
        PickerState pickerState = this.pickerState;
        float width = this.width;
        int flags = this.flags;
        // Any variant outside 0 to 2, negatives included, takes the default branch.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) arg;
                    ((Integer) additionalArg).intValue();
                    // Every branch ORs in bit 1, so the callee sees the lowest bit set whatever
                    // flags the constructor received.
                    ValueOps.speedPicker(width, pickerState, onAction, composer, EffectRunner.updateChangedFlags(flags | 1));
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) arg;
                    ((Integer) additionalArg).intValue();
                    ValueOps.speedMenu(width, pickerState, onAction, composer, EffectRunner.updateChangedFlags(flags | 1));
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) arg;
                    ((Integer) additionalArg).intValue();
                    w_2.i(width, pickerState, onAction, composer, EffectRunner.updateChangedFlags(flags | 1));
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) arg;
                    ((Integer) additionalArg).intValue();
                    w_2.g(width, pickerState, onAction, composer, EffectRunner.updateChangedFlags(flags | 1));
                    return unit;
                }
        }
    }
}
