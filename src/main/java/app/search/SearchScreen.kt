/*
 * Draws the search screen. It collects the view model's request state and its search state. The
 * request state and onDispose, as the error-dismiss handler, go to renderSurface. The found
 * recipes are listed as FoodItemCards in a LazyColumn under the surface's padding.
 */
package app.search

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.AppUtils.Companion.FoodItemCard
import app.player.ui.renderSurface
import app.ui.compose.ListContent
import app.ui.compose.ScreenComposable
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import model.Ingredient

/**
 * The search screen: the search bar on top (ScreenComposable variant 2: the title bar, its back arrow and the
 * query field), the recipes found under it; a card opens its recipe.
 */
class SearchScreen : Screen {
    @Composable
    override fun Content() {
        val navigator = LocalNavigator.currentOrThrow
        // koinScreenModel ties the view model to this screen, so the query and results last as
        // long as the screen.
        val viewModel = koinScreenModel<SearchViewModel>()
        val requestState by viewModel.stateFlow.collectAsState()
        // Kept as a State object, not only its value, because ScreenComposable is handed the state
        // itself to read the query.
        val searchState = viewModel.state.collectAsState()
        val state by searchState
        renderSurface(
            topBar = { ScreenComposable(navigator, viewModel, searchState, 2).invoke(currentComposer, 0) },
            uiState = requestState,
            onErrorDismiss = viewModel::onDispose,
        ) { padding ->
            LazyColumn(contentPadding = padding, modifier = Modifier.padding(horizontal = 16.dp)) {
                // Recipes are typed Any?, so each is cast to Ingredient; any other element throws
                // ClassCastException.
                items(state.recipes) { item ->
                    val recipe = item as Ingredient
                    // cookingTime is truncated to Int for the card, and a click runs ListContent
                    // kind 5 with the navigator on the recipe's id.
                    FoodItemCard(
                        Modifier.fillMaxWidth().padding(vertical = 8.dp), recipe.imageUrl, recipe.title, recipe.difficulty,
                        recipe.favoritesCount, recipe.rating, recipe.cookingTime.toInt(),
                    ) { ListContent(5, navigator)(recipe.id) }
                }
            }
        }
    }
}
