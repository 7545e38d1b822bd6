package app.recipe

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.HistoryRoute
import cafe.adriel.voyager.core.registry.ScreenRegistry
import cafe.adriel.voyager.navigator.Navigator

/**
 * The card shown once the session has ended, under the name RecipeScreen calls: a card whose
 * content is app/camera2/ReviewContent.java variant 2 (close, "Let's give review!", the time spent,
 * "Review Now"). The close button hides it (DetailDismissLambda case 1); "Review Now" opens the
 * review of the session just recorded.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ReviewContent(viewModel: DetailViewModel, state: DetailState, navigator: Navigator) {
    val onClose = remember(viewModel) { DetailDismissLambda(viewModel, 1) }
    val historyId = state.historyId
    val onReview = remember(historyId, navigator) { { historyId?.let { navigator.push(ScreenRegistry.get(HistoryRoute(it))) }; Unit } }
    val content = app.camera2.ReviewContent(onClose, onReview, state.cookingSessionTime, 2)
    Card(Modifier.fillMaxWidth().padding(8.dp), content = content as @Composable ColumnScope.() -> Unit)
}
