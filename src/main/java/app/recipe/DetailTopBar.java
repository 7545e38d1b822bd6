/*
 * Draws the recipe detail top bar as a composable lambda of composer and changed flags. It shows
 * the recipe title, or an empty string, and picks the favourite or unfavourite icon and matching
 * color from uiState. Two remembered callbacks go to ValueOps.topBar: an ActionFunction built on
 * the navigator, and an index 1 DetailActionLambda that launches the recipe sync for these
 * arguments. Because uiState is read during composition, a state change recomposes the bar.
 */
package app.recipe;

import app.util.CoreUtils;

import appbar.ValueOps;

import cafe.adriel.voyager.navigator.Navigator;

import app.ui.content.ActionFunction;

import app.ui.palette.ThemeColors;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import model.RecipeDetail;

import app.resource.common.CommonDrawables;

import org.jetbrains.compose.resources.DrawableResource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DetailTopBar implements Function2<Object, Object, Object> {
    public final Navigator navigator;
    public final DetailViewModel viewModel;
    public final RecipeScreen recipeArgs;
    public final State uiState;

    public DetailTopBar(Navigator navigator, DetailViewModel viewModel, RecipeScreen recipeArgs, State uiState) {
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.recipeArgs = recipeArgs;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerObj = (Composer) composer;
        Composer composerImpl;
        // When the low two bits of changed equal 2 and the composer allows skipping, the bar is
        // left as previously drawn.
        if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = composerObj).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            State uiState = this.uiState;
            RecipeDetail recipe = ((DetailState) uiState.getValue()).recipe;
            String title;
            if (recipe != null) {
                title = recipe.getTitle();
            } else {
                title = null;
            }
            String text = title == null ? "" : title;
            // Icon and color both switch on isFavorite, so they always change together.
            DrawableResource brush = ((DetailState) uiState.getValue()).isFavorite ? CoreUtils.favoriteBrush() : (DrawableResource) CommonDrawables.ic_unfavorite_black.getValue();
            long color = ((DetailState) uiState.getValue()).isFavorite ? ThemeColors.swatchFifteen : ThemeColors.swatchEighteen;
            Composer composerImpl1 = composerObj;
            composerImpl1.startReplaceGroup(-1598209655);
            Navigator navigator = this.navigator;
            boolean navigatorChanged = composerImpl1.changedInstance(navigator);
            Object rememberedValue = composerImpl1.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The navigator callback is rebuilt only when the navigator instance changes or
            // nothing is stored yet.
            if (navigatorChanged || rememberedValue == empty) {
                rememberedValue = new ActionFunction(navigator, 2);
                composerImpl1.updateRememberedValue(rememberedValue);
            }
            Function0 onNavigate = (Function0) rememberedValue;
            composerImpl1.endReplaceGroup();
            // A separate replace group with its own fixed key keeps this remembered value in a
            // different slot from the navigator callback.
            composerImpl1.startReplaceGroup(-1598201026);
            DetailViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composerImpl1.changedInstance(viewModel);
            RecipeScreen recipeArgs = this.recipeArgs;
            boolean argsChanged = viewModelChanged | composerImpl1.changed(recipeArgs);
            Object rememberedValue1 = composerImpl1.rememberedValue();
            // The sync callback is keyed on both the view model instance and the screen arguments,
            // so a new recipe id yields a new lambda.
            if (argsChanged || rememberedValue1 == empty) {
                rememberedValue1 = new DetailActionLambda(viewModel, recipeArgs, 1);
                composerImpl1.updateRememberedValue(rememberedValue1);
            }
            Function0 onSync = (Function0) rememberedValue1;
            composerImpl1.endReplaceGroup();
            ValueOps.topBar(text, 0L, null, 0L, brush, color, onNavigate, onSync, 0L, composerImpl1, 0, 270);
        }
        return Unit.INSTANCE;
    }
}
