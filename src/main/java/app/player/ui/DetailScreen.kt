@file:JvmName("ComposeHelpers")
@file:JvmMultifileClass

package app.player.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.recipe.DetailState
import app.review.ui.ReviewState
import app.ui.compose.ListContent

/**
 * The detail tabs (ComposeHelpers.kt DetailScreen, the cards of app/review/ui): Instructions,
 * the numbered steps; Ingredients, name and amount (ListContent kind 8); Reviews, author, stars and comment. The
 * first tab is selected at the start.
 */
@Composable
fun DetailScreen(detailState: DetailState) {
    val recipe = detailState.recipe ?: return
    var selected by remember { mutableIntStateOf(0) }
    val titles = listOf("Instructions", "Ingredients", "Reviews")
    Column {
        TabRow(selectedTabIndex = selected) {
            titles.forEachIndexed { index, title ->
                Tab(selected = selected == index, onClick = { selected = index }, text = { Text(title) })
            }
        }
        // The ingredients page is the first commit's ListContent kind 8 over the detail state.
        if (selected == 1) {
            LazyColumn(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) { ListContent(8, ReviewState(detailState)).invoke(this) }
            return@Column
        }
        val rows: List<String> = when (selected) {
            0 -> recipe.instructions.mapIndexed { i, step -> "${i + 1}. $step" }
            else -> recipe.reviews.map { "${it.authorName}  ${"★".repeat(it.rating)}\n${it.comment}" }
        }
        LazyColumn(Modifier.fillMaxWidth()) {
            itemsIndexed(rows) { _, row ->
                Text(row, Modifier.padding(horizontal = 16.dp, vertical = 6.dp), style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
