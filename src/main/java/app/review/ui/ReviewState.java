package app.review.ui;

import app.recipe.DetailState;

/** The recipe's ingredients page as ListContent kind 8 lists it: one item per ingredient of the detail state. */
public final class ReviewState {
    public final DetailState uiState;

    public ReviewState(DetailState uiState) {
        this.uiState = uiState;
    }
}
