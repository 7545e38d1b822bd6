package app.recipe;

import R7.h0_2;

import app.ui.content.BaseViewModel;

import favorites.FavoriteRepository;

import history.CookingHistoryRepository;

import recipes.RecipeRepository;

import timing.CookingTimer;

public final class DetailViewModel extends BaseViewModel {
    public final RecipeRepository recipeRepository;
    public final CookingHistoryRepository cookingHistoryRepository;
    public final FavoriteRepository favoriteRepository;
    public final h0_2 uiState;
    public final CookingTimer cookingTimer;

    public DetailViewModel(RecipeRepository recipeRepository, CookingHistoryRepository cookingHistoryRepository, FavoriteRepository favoriteRepository) {
        this.recipeRepository = recipeRepository;
        this.cookingHistoryRepository = cookingHistoryRepository;
        this.favoriteRepository = favoriteRepository;
        // Starts with no recipe, not favorite, snackbar hidden, an empty session time and no
        // history id.
        this.uiState = R7.j_2.c(new DetailState(null, false, false, "", null));
        // One timer per view model. DetailEventHandler case 0 sets its start, and the last case of
        // DetailActionLambda sets its stop.
        this.cookingTimer = new CookingTimer();
    }
}
