package app.recipe

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.palette.ThemeColors
import app.navigation.HistoryRoute
import cafe.adriel.voyager.core.registry.ScreenRegistry
import cafe.adriel.voyager.navigator.Navigator

/**
 * The card shown once the session has ended, under the name RecipeScreen calls (its body, a card
 * around app/camera2/ReviewContent.java variant 2, is not in the tree; that file stays out): a
 * close button hiding it (DetailDismissLambda case 1), "Let's give review!", the time spent and a
 * Review button.
 */
@Composable
fun ReviewContent(viewModel: DetailViewModel, state: DetailState, navigator: Navigator) {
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
            // Opens the review of the cooking session just recorded.
            Button(onClick = { state.historyId?.let { navigator.push(ScreenRegistry.get(HistoryRoute(it))) } }, colors = ButtonDefaults.buttonColors(containerColor = accent)) {
                Text("Review")
            }
        }
    }
}
