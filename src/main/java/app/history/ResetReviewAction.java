/*
 * Zero-argument action bound to a HistoryScreenModel, with switchIndex picking the effect. Index 0
 * calls reset(); any other value sets the boolean field of the model's ReviewUiState to true.
 */
package app.history;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.function.Producer;

public final class ResetReviewAction implements Producer {
    public final int switchIndex;
    public final HistoryScreenModel viewModel;

    public ResetReviewAction(HistoryScreenModel historyScreenModel, int index) {
        this.switchIndex = index;
        this.viewModel = historyScreenModel;
    }

    @Override
    public final Object invoke() {
        Object obj;
        Unit unit = Unit.INSTANCE;
        int index = this.switchIndex;
        HistoryScreenModel historyScreenModel = this.viewModel;
        switch (index) {
            case 0:
                historyScreenModel.reset();
                break;
            default:
                // Mask 7 keeps stars, review and images from the current state through copy's
                // defaults, so only the boolean is replaced, with true.
                MutableStateFlow flow = historyScreenModel.uiState;
                // compareAndSet fails if another writer replaced the state after getValue, so the
                // loop re-reads and retries until the update lands without losing that other
                // change.
                do {
                    obj = flow.getValue();
                } while (!flow.compareAndSet(obj, ReviewUiState.copy$default((ReviewUiState) obj, 0, null, null, true, 7)));
                break;
        }
        return unit;
    }
}
