package app.review.ui;

import app.recipe.DetailState;

/**
 * The recipe's instructions page as ListContent kind 7 lists it: its sections (summary,
 * ingredients, steps) over the detail state, then one item per step.
 */
public abstract class ReviewHolder implements FlagTarget {
    public final DetailState uiState;

    protected ReviewHolder(DetailState uiState) {
        this.uiState = uiState;
    }
}
