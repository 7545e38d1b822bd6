package app.search

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.AppUtils.Companion.FoodItemCard
import app.player.ui.renderSurface
import app.ui.compose.ListContent
import app.ui.content.ContentLambda
import app.ui.palette.ThemeColors
import app.ui.updater.y
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.currentOrThrow
import model.Ingredient

/** The search screen: the search bar on top, the recipes found under it; a card opens its recipe. */
class SearchScreen : Screen {
    @Composable
    override fun Content() {
        val navigator = LocalNavigator.currentOrThrow
        val viewModel = koinScreenModel<SearchViewModel>()
        val requestState by viewModel.stateFlow.collectAsState()
        val searchState = viewModel.state.collectAsState()
        val state by searchState
        renderSurface(
            topBar = { SearchBar(searchState, viewModel, navigator) },
            uiState = requestState,
            onErrorDismiss = viewModel::onDispose,
        ) { padding ->
            LazyColumn(contentPadding = padding, modifier = Modifier.padding(horizontal = 16.dp)) {
                items(state.recipes) { item ->
                    val recipe = item as Ingredient
                    FoodItemCard(
                        Modifier.fillMaxWidth().padding(vertical = 8.dp), recipe.imageUrl, recipe.title, recipe.difficulty,
                        recipe.favoritesCount, recipe.rating, recipe.cookingTime.toInt(),
                    ) { ListContent(5, navigator)(recipe.id) }
                }
            }
        }
    }
}

/**
 * The search bar (ScreenComposable variant 2, which stays out of the build): the white bar titled "Search"
 * (ComposeUpdater.y, the first commit's bar) whose back arrow pops the screen, over the query field
 * (ContentLambda kind 8).
 */
@Composable
fun SearchBar(state: State<SearchState>, viewModel: SearchViewModel, navigator: Navigator) {
    val barColor = ThemeColors.swatchSeventeen
    y(
        title = "Search", containerColor = barColor, slot4 = barColor, iconColor = ThemeColors.swatchThree,
        onBack = { navigator.pop() },
    ) { ContentLambda(viewModel, 8, state).content() }
}
