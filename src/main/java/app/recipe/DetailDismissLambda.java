/*
 * Two zero-argument actions on DetailViewModel, chosen by caseIndex: index 0 calls setIdle, and
 * any other index clears showReviewSnacker.
 */
package app.recipe;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DetailDismissLambda implements Function0<Object> {
    public final int caseIndex;
    public final DetailViewModel viewModel;

    public DetailDismissLambda(DetailViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int caseIndex = this.caseIndex;
        DetailViewModel viewModel = this.viewModel;
        switch (caseIndex) {
            case 0:
                viewModel.setIdle();
                return unit;
            default:
                MutableStateFlow uiState = viewModel.uiState;
                Object value;
                // Mask 27 keeps every field except showReviewSnacker, which is set false. The loop
                // retries if another update lands between the read and compareAndSet.
                while (!uiState.compareAndSet(value = uiState.getValue(), DetailState.copy((DetailState) value, null, false, false, null, null, 27))) {}
                return unit;
        }
    }
}
