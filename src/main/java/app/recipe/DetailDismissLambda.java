package app.recipe;

import R7.h0_2;

import l7.y_2;

/**
 * Case 0 resets the view model through setIdle; any other index hides the review snackbar.
 */
public final class DetailDismissLambda implements z7.a {
    public final int caseIndex;
    public final DetailViewModel viewModel;

    public DetailDismissLambda(DetailViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object o() {
        y_2 unit = y_2.a;
        int caseIndex = this.caseIndex;
        DetailViewModel viewModel = this.viewModel;
        switch (caseIndex) {
            case 0:
                viewModel.setIdle();
                return unit;
            default:
                h0_2 uiState = viewModel.uiState;
                Object value;
                // Mask 27 keeps every field except showReviewSnacker, which becomes false.
                while (!uiState.i(value = uiState.getValue(), DetailState.copy((DetailState) value, null, false, false, null, null, 27))) {}
                return unit;
        }
    }
}
