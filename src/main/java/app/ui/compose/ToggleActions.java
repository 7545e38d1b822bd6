package app.ui.compose;

import app.function.Producer;
import app.lang.Unit;
import app.lang.UnreachableError;
import app.resize.ResizeMode;
import app.runtime.ComposeState;

public final class ToggleActions implements Producer {
    public final int kind;
    public final ComposeState stateHolder;

    public ToggleActions(ComposeState stateHolder, int kind) {
        this.kind = kind;
        this.stateHolder = stateHolder;
    }

    @Override
    public Object invoke() {
        ComposeState state = stateHolder;
        // Kinds 0, 1 and any unlisted kind set false. Kind 10 switches the resize mode. The other
        // listed kinds invert the value, which must be a non-null Boolean.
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
                state.setValue(!(boolean) state.getValue());
                break;
            case 10:
                // Switches between fill and fit.
                ResizeMode current = (ResizeMode) state.getValue();
                int ordinal = current.ordinal();
                ResizeMode switched;
                // This maps by ordinal: ordinal 0 becomes FILL and ordinal 1 becomes FIT. A
                // constant with any other ordinal throws UnreachableError.
                switch (ordinal) {
                    case 0:
                        switched = ResizeMode.FILL;
                        break;
                    case 1:
                        switched = ResizeMode.FIT;
                        break;
                    default:
                        throw new UnreachableError();
                }
                state.setValue(switched);
                break;
            default:
                state.setValue(false);
                break;
        }


        return Unit.INSTANCE;
    }
}
