/*
 * Producer that reads a compose state on every call. Kind 0 yields the size of a List held in the
 * state, and any other kind invokes a Producer held in the state and returns its number as a
 * Float.
 */
package app.flow3;

import app.function.Producer;

import java.util.List;

import androidx.compose.runtime.MutableState;

public final class SizeSupplier implements Producer {
    public final int kind;

    public final MutableState source;

    public SizeSupplier(MutableState mutableComposeState, int kind) {
        this.kind = kind;
        this.source = mutableComposeState;
    }

    @Override // app.function.Producer
    public final Object invoke() {
        MutableState mutableComposeState = this.source;
        switch (this.kind) {
            case 0:
                return Integer.valueOf(((List) mutableComposeState.getValue()).size());
            default:
                // For example, a producer returning Integer 7 yields 7.0f; a value that is not a
                // Number throws ClassCastException.
                return Float.valueOf(((Number) ((Producer) mutableComposeState.getValue()).invoke()).floatValue());
        }
    }
}
