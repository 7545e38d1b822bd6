/*
 * Holds the home screen's composables: a header with the greeting and a search entry, a categories
 * title over a horizontal row, the main recipe column, and the category chip. The list bodies come
 * from HomeLazyListContent by kind: 0 is the home column and 1 is the category row. Navigation
 * goes through the navigator each composable receives: the search entry pushes SearchScreen, and a
 * chip pushes its CategoryScreen.
 */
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
import app.search.SearchScreen
import app.ui.palette.ThemeColors
import cafe.adriel.voyager.navigator.Navigator
import model.Category

/** The home header (HomeTab's top bar): the greeting and the search entry that opens the search screen. */
@Composable
fun HeaderContent(state: HomeState, parent: Navigator) {
    // The swatch's Long is turned into the ULong that Color wraps; this is the search icon's tint.
    val primary = Color(ThemeColors.swatchThree.toULong())
    Column(Modifier.fillMaxWidth().background(Color(ThemeColors.swatchSeventeen.toULong())).padding(16.dp)) {
        Text(state.greet, style = MaterialTheme.typography.titleMedium)
        Spacer(Modifier.height(12.dp))
        // clickable sits outside the padding, so the whole bordered box, padding included, takes
        // the tap.
        Row(
            Modifier.fillMaxWidth()
                .border(2.dp, Color(ThemeColors.swatchEight.toULong()), RoundedCornerShape(10.dp))
                .clickable { parent.push(SearchScreen()) }
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // There is no description because the text beside the icon already says what the entry
            // does.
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
        // This row scrolls sideways inside an item of the vertical home list.
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) { HomeLazyListContent(state, onClick, 1).invoke(this) }
    }
}

/** The home recipes after the categories (HomeLazyListContent kind 0) in a column under the header. */
@Composable
fun HomeContent(state: HomeState, parent: Navigator, innerPadding: PaddingValues) {
    // The same State object stays across recompositions and is updated with each new state, so the
    // list's item lambdas read the latest HomeState.
    val holder = rememberUpdatedState(state)
    // innerPadding is content padding, so it scrolls with the items instead of clipping the list.
    LazyColumn(
        contentPadding = innerPadding,
        modifier = Modifier.padding(horizontal = 16.dp),
    ) { HomeLazyListContent(holder, parent, 0).invoke(this) }
}

/** A category of the home row (ListItemsContent kind 0, AccountMenuItems kind 1): a chip pushing its CategoryScreen on [onClick]. */
@Composable
fun CategoryChip(category: Category, onClick: Navigator) {
    val primary = Color(ThemeColors.swatchThree.toULong())
    // The primary colour at 10% alpha sits behind primary text. clickable comes before the
    // padding, so the whole chip takes the tap.
    Text(
        category.name,
        Modifier.background(primary.copy(alpha = 0.1f), RoundedCornerShape(16.dp))
            .clickable { onClick.push(CategoryScreen(category.id, category.name)) }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        color = primary,
    )
}
