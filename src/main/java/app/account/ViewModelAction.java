/*
 * No-argument actions on LoginViewModel selected by kind. Kind 0 calls setIdle, and 1 starts a
 * FetchSessionJob through load. Kind 2 flips isPasswordVisible in state2, and any other kind flips
 * isConfirmPasswordVisible. Each returns Unit.INSTANCE. ActionButtonContent uses kinds 2 and 3 as
 * its eye-button click handlers.
 */
package app.account;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.function.Producer;

import kotlin.Unit;

public final class ViewModelAction implements Producer {
    public final int kind;
    public final LoginViewModel viewModel;

    public ViewModelAction(LoginViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        LoginViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                viewModel.setIdle();
                return unit;
            case 1:
                viewModel.getClass();
                viewModel.load(new FetchSessionJob(viewModel));
                return unit;
            case 2:
                MutableStateFlow stateFlow2 = viewModel.state2;
                // Retry until the toggled state is stored without a concurrent change.
                while (true) {
                    Object value = stateFlow2.getValue();
                    // The flag is read again from the flow rather than from value. If an update
                    // landed between the two reads, compareAndSet fails against value and the loop
                    // starts over.
                    if (stateFlow2.compareAndSet(value, RegisterState.copy((RegisterState) value, null, null, null, null, !((RegisterState) stateFlow2.getValue()).isPasswordVisible, false, null, null, null, null, 1007))) {
                        break;
                    }
                }
                return unit;
            default:
                MutableStateFlow stateFlow3 = viewModel.state2;
                while (true) {
                    Object value2 = stateFlow3.getValue();
                    // Same loop for the confirm field; only isConfirmPasswordVisible is negated.
                    if (stateFlow3.compareAndSet(value2, RegisterState.copy((RegisterState) value2, null, null, null, null, false, !((RegisterState) stateFlow3.getValue()).isConfirmPasswordVisible, null, null, null, null, 991))) {
                        break;
                    }
                }
                return unit;
        }
    }
}
