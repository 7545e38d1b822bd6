/*
 * Stores a received value in a MutableState and reports it to callback, with caseIndex choosing
 * between a float path and a boolean path.
 */
package app.camera2;

import app.function.Function1;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class StateSetterCallback implements Function1 {
    public final int caseIndex;
    public final Function1 callback;
    public final MutableState state;

    public StateSetterCallback(Function1 function1, MutableState stateVar, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = function1;
        this.state = stateVar;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseIndex;
        Function1 function1 = this.callback;
        final MutableState mutableState = this.state;
        switch (i) {
            case 0:
                float fFloatValue = ((Float) o).floatValue();
                // For floats, the callback is told before the state is written, so inside the
                // callback the state still holds the old value.
                function1.invoke(Float.valueOf(fFloatValue));
                mutableState.setValue(Float.valueOf(fFloatValue));
                return unit;
            case 1:
                mutableState.setValue(Boolean.valueOf(((Boolean) o).booleanValue()));
                // For booleans, the value is written first and then read back from the state, so
                // the callback sees what the state holds after the write; the default branch
                // repeats this.
                function1.invoke(Boolean.valueOf(((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            default:
                boolean zBooleanValue = ((Boolean) o).booleanValue();
                mutableState.setValue(Boolean.valueOf(zBooleanValue));
                function1.invoke(Boolean.valueOf(((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
        }
    }
}
