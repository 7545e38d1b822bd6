/*
 * Holds the recipe detail screen's state and the cooking timer shared by the event handlers and
 * actions. uiState starts with no recipe, both flags false, an empty session time and no history
 * id. Each callback builds a new DetailEventHandler with a fixed index and forwards its argument
 * to it.
 */
package app.recipe;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.ui.content.BaseViewModel;

import favorite.FavoriteRepository;

import app.animation.source.SourceFetcher;

import app.recipes.remote.RecipeRepository;

import timing.CookingTimer;

public final class DetailViewModel extends BaseViewModel {
    public final RecipeRepository recipeRepository;
    public final SourceFetcher cookingHistoryRepository;
    public final FavoriteRepository favoriteRepository;
    public final MutableStateFlow<DetailState> uiState;
    /**
     * The start time is written by DetailEventHandler case 0, and the stop time by
     * DetailActionLambda's end-session case.
     */
    public final CookingTimer cookingTimer;

    public DetailViewModel(RecipeRepository recipeRepository, SourceFetcher cookingHistoryRepository, FavoriteRepository favoriteRepository) {
        this.recipeRepository = recipeRepository;
        this.cookingHistoryRepository = cookingHistoryRepository;
        this.favoriteRepository = favoriteRepository;
        this.uiState = StateFlowKt.MutableStateFlow(new DetailState(null, false, false, "", null));
        this.cookingTimer = new CookingTimer();
    }

    /** The loaded recipe (DetailEventHandler case 0). */
    public final void onSuccess(Object recipe) {
        new DetailEventHandler(this, 0).invoke(recipe);
    }

    /** A failed request's message (DetailEventHandler case 1). */
    public final void onError(String message) {
        new DetailEventHandler(this, 1).invoke(message);
    }

    /** The history id of the recorded cooking session (DetailEventHandler case 2). */
    public final void onDuration(Object historyId) {
        // The handler casts the argument to String, so any other type fails with
        // ClassCastException.
        new DetailEventHandler(this, 2).invoke(historyId);
    }

    /** The favourite was removed (DetailEventHandler case 4). */
    public final void onRefreshed(Object result) {
        new DetailEventHandler(this, 4).invoke(result);
    }

    /** The favourite was added (DetailEventHandler case 6). */
    public final void onSynced(Object result) {
        new DetailEventHandler(this, 6).invoke(result);
    }
}
