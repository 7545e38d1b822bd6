// The recipe card and the chip colours that the app's Java files call under this name (the first
// commit holds their bodies and restart lambdas, app/ui/compose, but not these functions).
@file:JvmName("ValueOps")

package app.common

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.compose.RecipeCardContent
import app.ui.palette.ThemeColors
import io.kamel.image.asyncPainterResource

/**
 * A recipe's card (restarted by CardTextLambda): [RecipeCardContent] with the picture at [imageUrl]
 * in a card that runs [onClick] when tapped.
 */
@Composable
fun recipeCard(
    modifier: Modifier = Modifier, imageUrl: String, isExclusive: Boolean, title: String, tag: String,
    favoriteCount: Long, rating: Double, cookTime: Int, onClick: () -> Any?,
) {
    val image = asyncPainterResource(data = imageUrl)
    Card(
        onClick = { onClick() },
        modifier = modifier,
        shape = RoundedCornerShape(4.dp),
        colors = CardDefaults.cardColors(containerColor = Color(ThemeColors.swatchSeventeen.toULong())),
        elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
    ) { cardContent(RecipeCardContent(image, isExclusive, title, tag, favoriteCount, rating, cookTime)) }
}

/** Runs one of the first commit's card bodies (a `$this$Card` Function3) in the card's column. */
@Composable
internal fun ColumnScope.cardContent(body: (Any?, Any?, Any?) -> Any?) {
    body(this, currentComposer, 0)
}

/** The colour of a recipe's tag chip (its text, and its background at low alpha): the difficulty, easy to hard. */
fun tagColor(tag: String): Long = when (tag.lowercase()) {
    "easy" -> ThemeColors.swatchThirteen
    "medium" -> ThemeColors.swatchFive
    "hard" -> ThemeColors.swatchSixteen
    else -> ThemeColors.swatchSix
}

/** The chip card's colours for a tag of [color] (tagColor). */
@Composable
fun tagColors(color: Long): CardColors =
    CardDefaults.cardColors(containerColor = Color(color.toULong()).copy(alpha = 0.15f), contentColor = Color(color.toULong()))
