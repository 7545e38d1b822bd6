package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.category.CategoryScreen
import app.common.AppUtils
import app.recipe.RecipeRoute
import app.search.SearchScreen
import app.ui.palette.ThemeColors
import cafe.adriel.voyager.core.registry.ScreenRegistry
import cafe.adriel.voyager.navigator.Navigator
import model.Category
import model.Ingredient
import model.RecipeSummary

/** The home header (HomeTab's top bar): the greeting and the search entry that opens the search screen. */
@Composable
fun HeaderContent(state: HomeState, parent: Navigator) {
    val primary = Color(ThemeColors.swatchThree.toULong())
    Column(Modifier.fillMaxWidth().background(Color(ThemeColors.swatchSeventeen.toULong())).padding(16.dp)) {
        Text(state.greet, style = MaterialTheme.typography.titleMedium)
        Spacer(Modifier.height(12.dp))
        Row(
            Modifier.fillMaxWidth()
                .border(2.dp, Color(ThemeColors.swatchEight.toULong()), RoundedCornerShape(10.dp))
                .clickable { parent.push(SearchScreen()) }
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(Icons.Filled.Search, contentDescription = null, tint = primary)
            Spacer(Modifier.width(8.dp))
            Text("Search recipes by name or ingredients")
        }
    }
}

/** The home list's first item (HeaderContent kind 0): the categories title and their row (HomeLazyListContent kind 1). */
@Composable
fun CategoriesHeader(state: State<HomeState>, onClick: Navigator) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text("Categories", style = MaterialTheme.typography.titleSmall)
        Spacer(Modifier.height(8.dp))
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) { HomeLazyListContent(state, onClick, 1).invoke(this) }
    }
}

/** The home recipes after the categories (HomeLazyListContent kind 0) in a column under the header. */
@Composable
fun HomeContent(state: HomeState, parent: Navigator, innerPadding: PaddingValues) {
    val holder = rememberUpdatedState(state)
    LazyColumn(
        contentPadding = innerPadding,
        modifier = Modifier.padding(horizontal = 16.dp),
    ) { HomeLazyListContent(holder, parent, 0).invoke(this) }
}

/**
 * One item of HomeLazyListContent's lists (ListItemsContent [kind]): 0 a category chip pushing its
 * CategoryScreen on [onClick] (AccountMenuItems kind 1); 2 a home recipe card with its
 * ingredients, 3 a category's recipe card and 5 a favourite's recipe card, a tap opening the
 * recipe (ListContent kind 5). 4 (the cart's item, missing from the tree) shows nothing.
 */
@Composable
fun HomeListItem(item: Any?, onClick: Navigator, kind: Int) {
    when (kind) {
        0 -> {
            val category = item as Category
            val primary = Color(ThemeColors.swatchThree.toULong())
            Text(
                category.name,
                Modifier.background(primary.copy(alpha = 0.1f), RoundedCornerShape(16.dp))
                    .clickable { onClick.push(CategoryScreen(category.id, category.name)) }
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                color = primary,
            )
        }
        2 -> {
            val recipe = item as RecipeSummary
            Card(
                Modifier.fillMaxWidth().padding(vertical = 8.dp).clickable { openRecipe(onClick, recipe.id) },
                shape = RoundedCornerShape(4.dp),
                colors = CardDefaults.cardColors(containerColor = Color(ThemeColors.swatchSeventeen.toULong())),
                elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
            ) {
                Column(Modifier.padding(16.dp)) {
                    Text(recipe.title, style = MaterialTheme.typography.titleMedium)
                    Text(recipe.ingredients.joinToString { it.name }, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
        3, 5 -> {
            val recipe = item as Ingredient
            AppUtils.RecipeCard(
                imageUrl = recipe.imageUrl,
                difficulty = recipe.difficulty,
                foodName = recipe.title,
                cookingTime = recipe.cookingTime,
                rating = recipe.rating,
                calories = recipe.calories,
                onClick = { openRecipe(onClick, recipe.id) },
            )
        }
    }
}

/** Pushes the screen registered for [RecipeRoute] with the recipe [id] (ListContent kind 5). */
fun openRecipe(navigator: Navigator, id: String) {
    navigator.push(ScreenRegistry.get(RecipeRoute(id)))
}
