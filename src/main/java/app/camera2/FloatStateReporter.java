/*
 * Reports a float to onValue: 0 when threshold is positive, otherwise the number held in
 * stateValue.
 */
package app.camera2;

import app.function.Function1;
import app.function.Producer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class FloatStateReporter implements Producer {
    public final Function1 onValue;
    public final float threshold;
    public final MutableState stateValue;
    public FloatStateReporter(float threshold, MutableState stateValue, Function1 onValue) {
        this.onValue = onValue;
        this.threshold = threshold;
        this.stateValue = stateValue;
    }

    @Override
    public final Object invoke() {
        // A threshold of 0.5 reports 0.0. A threshold of 0, a negative threshold or NaN fails the
        // test and reports the state's value, which must be a Number.
        Float currentValue = !(this.threshold > 0.0f) ? ((Number) this.stateValue.getValue()).floatValue() : 0.0f;
        this.onValue.invoke(currentValue);
        return Unit.INSTANCE;
    }
}
