/*
 * Applies one fixed update to two Compose MutableState holders when invoked, with caseIndex
 * choosing the update. Case 0 copies a float from the first state into the second. The other cases
 * clear the first state to false and then set or flip the second boolean.
 */
package app.camera2;

import app.function.Producer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import io.ktor.utils.io.Checks;

public final class DialogToggleAction implements Producer {
    public final int caseIndex;
    public final MutableState firstState;
    public final MutableState secondState;

    public DialogToggleAction(MutableState state1, MutableState state2, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstState = state1;
        this.secondState = state2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.caseIndex;
        MutableState state2 = this.secondState;
        MutableState state1 = this.firstState;
        switch (i) {
            case 0:
                // The first state must hold a Number, and its value is stored as a Float; for
                // example, an Int 3 becomes 3.0f.
                state2.setValue(Float.valueOf(((Number) state1.getValue()).floatValue()));
                return unit;
            case 1:
                Checks.checkNotNullParameter(state1, "$permissionRationalDialog$delegate");
                Checks.checkNotNullParameter(state2, "$launchSetting$delegate");
                // Both values are fixed whatever the states held before, so repeated calls always
                // leave the first false and the second true.
                state1.setValue(Boolean.FALSE);
                state2.setValue(Boolean.TRUE);
                return unit;
            case 2:
                Checks.checkNotNullParameter(state1, "$shapeSelectionMenu$delegate");
                Checks.checkNotNullParameter(state2, "$aspectSelectionMenu$delegate");
                state1.setValue(Boolean.FALSE);
                // The second flag is toggled, so false becomes true and true becomes false, while
                // the first is forced to false; the default branch repeats this exactly.
                state2.setValue(Boolean.valueOf(((Boolean) state2.getValue()).booleanValue() ^ true));
                return unit;
            default:
                Checks.checkNotNullParameter(state1, "$aspectSelectionMenu$delegate");
                Checks.checkNotNullParameter(state2, "$shapeSelectionMenu$delegate");
                state1.setValue(Boolean.FALSE);
                state2.setValue(Boolean.valueOf(((Boolean) state2.getValue()).booleanValue() ^ true));
                return unit;
        }
    }
}
