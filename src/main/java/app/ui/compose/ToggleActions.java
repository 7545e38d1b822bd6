/*
 * Zero-argument action that updates one MutableState according to kind. Kinds 0 and 1, and any
 * value outside 0 to 13, set it to false, and kind 10 swaps a ResizeMode. Kinds 2 to 9 and 11 to
 * 13 invert a Boolean. Each kind needs a state of the matching type, because the value is cast
 * when it is read.
 */
package app.ui.compose;

import app.function.Producer;
import androidx.compose.runtime.MutableState;
import app.resize.ResizeMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class ToggleActions implements Producer {
    public final int kind;
    public final MutableState stateHolder;

    public ToggleActions(MutableState stateHolder, int kind) {
        this.kind = kind;
        this.stateHolder = stateHolder;
    }

    @Override
    public Object invoke() {
        MutableState state = stateHolder;
        switch (kind) {
            case 0:
            case 1:
                state.setValue(false);
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 11:
            case 12:
            case 13:
                // E.g. true becomes false; a null or non-Boolean value throws when it is unboxed.
                state.setValue(!(boolean) state.getValue());
                break;
            case 10:
                // Switches between fill and fit.
                ResizeMode current = (ResizeMode) state.getValue();
                int ordinal = current.ordinal();
                ResizeMode switched;
                // This maps by ordinal: ordinal 0 becomes FILL and ordinal 1 becomes FIT. A
                // constant with any other ordinal throws NoWhenBranchMatchedException.
                switch (ordinal) {
                    case 0:
                        switched = ResizeMode.FILL;
                        break;
                    case 1:
                        switched = ResizeMode.FIT;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // The write happens only after the switch, so an ordinal with no match throws and
                // leaves the state unchanged.
                state.setValue(switched);
                break;
            default:
                state.setValue(false);
                break;
        }


        return Unit.INSTANCE;
    }
}
