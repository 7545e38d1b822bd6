package app.history

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import app.picker.ImagePicker
import app.ui.palette.ThemeColors
import cafe.adriel.voyager.navigator.Navigator

/** The review screen's top bar: its title and a back arrow that pops the screen. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HistoryTopBar(navigator: Navigator) {
    TopAppBar(
        title = { Text("Write Review") },
        navigationIcon = {
            IconButton(onClick = { navigator.pop() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
        },
    )
}

/**
 * The review form, the scaffold body of the review screen (ReviewScaffoldContent, ReviewItemsContent,
 * ReviewComposeLambda, SubmitButton): a 5-star rating, the review text, up to 3 pictures from the
 * picker, and "Submit Review", enabled once there are stars and text.
 */
@Composable
fun HistoryContent(innerPadding: PaddingValues, model: HistoryScreenModel, state: State<ReviewUiState>, historyId: String) {
    val onRating = remember(model) { ReviewCallbacks(model, 2) }
    val onReviewChange = remember(model) { ReviewCallbacks(model, 3) }
    val onPickerShown = remember(model) { ReviewCallbacks(model, 0) }
    val onImage = remember(model) { ReviewCallbacks(model, 4) }
    val onAddPicture = remember(model) { ResetReviewAction(model, 1) }
    val review = state.value
    val primary = Color(ThemeColors.swatchThree.toULong())
    LazyColumn(Modifier.fillMaxSize().padding(innerPadding), contentPadding = PaddingValues(24.dp, 16.dp, 24.dp, 16.dp)) {
        item {
            Text("How was your experience?", Modifier.fillMaxWidth(), style = MaterialTheme.typography.titleMedium)
            Spacer(Modifier.height(16.dp))
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                for (star in 1..5) {
                    IconButton(onClick = { onRating(star) }) {
                        Icon(
                            Icons.Filled.Star,
                            contentDescription = "$star stars",
                            tint = if (star <= review.stars) Color(0xFFF2B01E) else Color(0xFFCBD5E1),
                        )
                    }
                }
            }
        }
        item {
            Spacer(Modifier.height(24.dp))
            Text("Write down your review", Modifier.fillMaxWidth(), style = MaterialTheme.typography.titleMedium)
            Spacer(Modifier.height(16.dp))
            OutlinedTextField(
                value = review.review,
                onValueChange = { onReviewChange(it) },
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text("Write your review here") },
                minLines = 5,
            )
        }
        item {
            Spacer(Modifier.height(24.dp))
            Text("Take a picture of your cooking!", Modifier.fillMaxWidth(), style = MaterialTheme.typography.titleMedium)
            Spacer(Modifier.height(16.dp))
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                review.images.forEachIndexed { index, image ->
                    Image(image, contentDescription = "Picture ${index + 1}", modifier = Modifier.size(96.dp))
                }
            }
            Spacer(Modifier.height(8.dp))
            // The add-picture box shows while fewer than 3 pictures are attached.
            AnimatedVisibility(review.images.size < 3, Modifier.fillMaxWidth()) {
                Box(
                    Modifier.fillMaxWidth().height(120.dp)
                        // The dotted border: 4 wide, dashes of 10 on and 10 off.
                        .drawBehind {
                            val dash = PathEffect.dashPathEffect(floatArrayOf(10.dp.toPx(), 10.dp.toPx()), 0f)
                            drawRect(primary, style = Stroke(4.dp.toPx(), pathEffect = dash))
                        }
                        .clickable { onAddPicture() },
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(Icons.Filled.Add, contentDescription = "Add picture", tint = primary)
                }
            }
        }
        item {
            Spacer(Modifier.height(24.dp))
            Button(
                onClick = { model.submit(historyId) },
                modifier = Modifier.fillMaxWidth(),
                enabled = review.stars != 0 && review.review.isNotEmpty(),
                colors = ButtonDefaults.buttonColors(containerColor = primary),
            ) {
                Text("Submit Review", color = Color(ThemeColors.swatchSeventeen.toULong()))
            }
        }
    }
    ImagePicker.showPickerDialog(review.showImagePicker, { onPickerShown(it) }, { onImage(it) })
}
