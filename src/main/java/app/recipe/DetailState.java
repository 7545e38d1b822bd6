/*
 * Immutable snapshot of the recipe detail screen, holding the loaded recipe, the favourite flag,
 * the review-snacker flag, the formatted cooking-session time and the history id. Updates go
 * through copy with a bit mask. equals compares all five fields, which is what MutableStateFlow's
 * compareAndSet and conflation rely on.
 */
package app.recipe;

import model.RecipeDetail;

import androidx.datastore.preferences.protobuf.Q_2;

import io.ktor.utils.io.w_2;

import r.j_2;

import app.strings.Strings;

public final class DetailState {
    public final RecipeDetail recipe;
    public final boolean isFavorite;
    public final boolean showReviewSnacker;
    public final String cookingSessionTime;
    public final String historyId;

    /**
     * recipe and historyId may be null. The initial state uses null for both and "" for the
     * session time.
     */
    public DetailState(RecipeDetail recipe, boolean isFavorite, boolean showReviewSnacker, String cookingSessionTime, String historyId) {
        w_2.u(cookingSessionTime, "cookingSessionTime");
        this.recipe = recipe;
        this.isFavorite = isFavorite;
        this.showReviewSnacker = showReviewSnacker;
        this.cookingSessionTime = cookingSessionTime;
        this.historyId = historyId;
    }

    // Each set bit in mask keeps the corresponding field of state instead of the given value
    public static DetailState copy(DetailState state, RecipeDetail recipe, boolean isFavorite, boolean showReviewSnacker, String cookingSessionTime, String historyId, int mask) {
        // The bits are 1 recipe, 2 isFavorite, 4 showReviewSnacker, 8 cookingSessionTime and 16
        // historyId. For example, mask 23 (16+4+2+1) keeps everything but cookingSessionTime,
        // while mask 0 takes every argument.
        RecipeDetail newRecipe = (mask & 1) != 0 ? state.recipe : recipe;
        boolean newIsFavorite = (mask & 2) != 0 ? state.isFavorite : isFavorite;
        boolean newShowReviewSnacker = (mask & 4) != 0 ? state.showReviewSnacker : showReviewSnacker;
        String newCookingSessionTime = (mask & 8) != 0 ? state.cookingSessionTime : cookingSessionTime;
        String newHistoryId = (mask & 0x10) != 0 ? state.historyId : historyId;
        state.getClass();
        w_2.u(newCookingSessionTime, "cookingSessionTime");
        return new DetailState(newRecipe, newIsFavorite, newShowReviewSnacker, newCookingSessionTime, newHistoryId);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DetailState)) return false;
        DetailState other = (DetailState) o;
        RecipeDetail recipe = other.recipe;
        if (!w_2.l(this.recipe, recipe)) return false;
        if (isFavorite != other.isFavorite) return false;
        if (showReviewSnacker != other.showReviewSnacker) return false;
        if (!w_2.l(cookingSessionTime, other.cookingSessionTime)) return false;
        if (!w_2.l(historyId, other.historyId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        RecipeDetail recipe = this.recipe;
        // A null recipe or a null historyId contributes 0, and the recipe hash is multiplied by 31
        // before the other fields are folded in.
        int result = (recipe == null ? 0 : recipe.hashCode()) * 31;
        int favoriteHash = j_2.b(this.isFavorite, result, 31);
        int snacker = j_2.b(showReviewSnacker, favoriteHash, 31);
        int sessionHash = Q_2.e(cookingSessionTime, snacker, 31);
        String historyIdValue = this.historyId;
        return sessionHash + (historyIdValue != null ? historyIdValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text up to "historyId=" is built here, and Strings.appendLast completes it with the
        // id and the closing parenthesis.
        return Strings.appendLast(new StringBuilder("DetailState(recipe=").append(this.recipe).append(", isFavorite=").append(this.isFavorite).append(", showReviewSnacker=").append(this.showReviewSnacker).append(", cookingSessionTime=").append(this.cookingSessionTime).append(", historyId="), this.historyId, ")");
    }
}
