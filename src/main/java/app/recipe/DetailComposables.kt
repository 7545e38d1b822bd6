package app.recipe

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.player.PlayerConfig
import app.player.ui.DetailScreen
import app.ui.palette.ThemeColors
import app.util.renderYoutubeLinkField
import cafe.adriel.voyager.navigator.Navigator

/**
 * The recipe screen's top bar (the bar DetailTopBar builds): the title, in the favourite colour
 * while the recipe is a favourite, a back arrow that pops the screen and the heart that starts
 * RecipeSyncAction (DetailActionLambda case 1).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RecipeTopBar(navigator: Navigator, viewModel: DetailViewModel, screen: RecipeScreen, state: DetailState) {
    val onSync = remember(viewModel, screen) { DetailActionLambda(viewModel, screen, 1) }
    val color = Color((if (state.isFavorite) ThemeColors.swatchFifteen else ThemeColors.swatchEighteen).toULong())
    TopAppBar(
        title = { Text(state.recipe?.title ?: "", color = color) },
        navigationIcon = {
            IconButton(onClick = { navigator.pop() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
            }
        },
        actions = {
            IconButton(onClick = { onSync() }) {
                Icon(
                    if (state.isFavorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                    contentDescription = if (state.isFavorite) "Remove from favorites" else "Add to favorites",
                    tint = color,
                )
            }
        },
    )
}

/**
 * The scaffold content (DetailContent's three bodies): once the recipe is loaded, a card 38% of
 * the box width high holding the recipe's video, whose end stops the cooking session
 * (DetailActionLambda case 2), the "Source: " line and the detail tabs.
 */
@Composable
fun DetailBody(state: DetailState, viewModel: DetailViewModel, screen: RecipeScreen, innerPadding: PaddingValues) {
    BoxWithConstraints(Modifier.fillMaxWidth().padding(innerPadding)) {
        // Measured once, like the remembered width of DetailContent case 1.
        val boxWidth = remember { maxWidth }
        Column(Modifier.fillMaxWidth()) {
            val recipe = state.recipe ?: return@Column
            Card(Modifier.padding(8.dp).fillMaxWidth().height(boxWidth * 0.38f), shape = RoundedCornerShape(8.dp)) {
                val onFinished = remember(viewModel, screen) { DetailActionLambda(viewModel, screen, 2) }
                renderYoutubeLinkField(Modifier.fillMaxSize(), recipe.videoUrl, PlayerConfig(onFinished = { onFinished() }))
            }
            Text(
                "Source: " + recipe.sourceName,
                Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                style = MaterialTheme.typography.bodySmall.copy(fontSize = 10.sp),
            )
            DetailScreen(state)
        }
    }
}

/**
 * The card shown once the session has ended (ReviewContent variant 2): a close button hiding it
 * (DetailDismissLambda case 1), "Let's give review!", the time spent and a Review button.
 */
@Composable
fun CookingReviewCard(viewModel: DetailViewModel, state: DetailState, navigator: Navigator) {
    val accent = Color(ThemeColors.swatchThree.toULong())
    val onClose = remember(viewModel) { DetailDismissLambda(viewModel, 1) }
    Card(Modifier.fillMaxWidth().padding(8.dp)) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { onClose() }, Modifier.size(24.dp)) {
                Icon(Icons.Filled.Close, contentDescription = "Close")
            }
            Column(Modifier.weight(1f).padding(horizontal = 4.dp)) {
                Text("Let's give review!", color = accent, style = MaterialTheme.typography.titleSmall.copy(fontSize = 14.sp))
                Text("You've been cooking for " + state.cookingSessionTime, color = accent, style = MaterialTheme.typography.bodySmall.copy(fontSize = 12.sp))
            }
            // The review screen of state.historyId (job 12) is not in the build yet: the card closes.
            Button(onClick = { onClose() }, colors = ButtonDefaults.buttonColors(containerColor = accent)) {
                Text("Review")
            }
        }
    }
}
