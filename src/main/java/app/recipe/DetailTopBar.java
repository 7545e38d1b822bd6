package app.recipe;

import app.util.CoreUtils;

import appbar.ValueOps;

import app.navigation.ScreenNavigator;

import app.ui.content.ActionFunction;

import app.ui.palette.ThemeColors;

import o0.v_2;

import s0.l0_2;
import s0.n_2;
import s0.o_2;
import s0.r1_2;
import s0.s_2;

import model.Recipe;

import theme.Theme;

import l7.y_2;

/**
 * Top bar showing the recipe title, styled by the favorite flag, with navigate and sync callbacks.
 */
public final class DetailTopBar implements z7.e_2 {
    public final ScreenNavigator navigator;
    public final DetailViewModel viewModel;
    public final RecipeScreen recipeArgs;
    public final r1_2 uiState;

    public DetailTopBar(ScreenNavigator navigator, DetailViewModel viewModel, RecipeScreen recipeArgs, l0_2 uiState) {
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.recipeArgs = recipeArgs;
        this.uiState = uiState;
    }

    @Override
    public final Object j(Object composer, Object changed) {
        o_2 composerObj = (o_2) composer;
        s_2 composerImpl;
        if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (s_2) composerObj).A()) {
            composerImpl.P();
        } else {
            r1_2 uiState = this.uiState;
            Recipe recipe = ((DetailState) uiState.getValue()).recipe;
            String title;
            if (recipe != null) {
                title = recipe.title;
            } else {
                title = null;
            }
            // Falls back to an empty title while no recipe has loaded or its title is null.
            String text = title == null ? "" : title;
            // Brush and color both switch on isFavorite, so they always change together.
            T8.e_2 brush = ((DetailState) uiState.getValue()).isFavorite ? CoreUtils.favoriteBrush() : (T8.e_2) Theme.brushState.getValue();
            long color = ((DetailState) uiState.getValue()).isFavorite ? ThemeColors.swatchFifteen : ThemeColors.swatchEighteen;
            s_2 composerImpl1 = (s_2) composerObj;
            composerImpl1.V(-1598209655);
            ScreenNavigator navigator = this.navigator;
            boolean navigatorChanged = composerImpl1.i(navigator);
            Object rememberedValue = composerImpl1.K();
            v_2 empty = n_2.X;
            // A new ActionFunction is built only when navigator changed or the stored value is
            // still the empty marker; otherwise the stored instance is reused.
            if (navigatorChanged || rememberedValue == empty) {
                rememberedValue = new ActionFunction(navigator, 2);
                composerImpl1.f0(rememberedValue);
            }
            z7.a onNavigate = (z7.a) rememberedValue;
            composerImpl1.r(false);
            composerImpl1.V(-1598201026);
            DetailViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composerImpl1.i(viewModel);
            RecipeScreen recipeArgs = this.recipeArgs;
            // Uses | rather than || so both the viewModel and recipeArgs checks always run.
            boolean argsChanged = viewModelChanged | composerImpl1.g(recipeArgs);
            Object rememberedValue1 = composerImpl1.K();
            if (argsChanged || rememberedValue1 == empty) {
                // Case 1 of DetailActionLambda, which starts RecipeSyncAction for this recipe id.
                rememberedValue1 = new DetailActionLambda(viewModel, recipeArgs, 1);
                composerImpl1.f0(rememberedValue1);
            }
            z7.a onSync = (z7.a) rememberedValue1;
            composerImpl1.r(false);
            ValueOps.topBar(text, 0L, null, 0L, brush, color, onNavigate, onSync, 0L, composerImpl1, 0, 270);
        }
        return y_2.a;
    }
}
