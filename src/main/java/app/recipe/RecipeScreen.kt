package app.recipe

import app.camera2.ReviewContent
import app.screens.ScreenEnterEffect
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import cafe.adriel.voyager.core.lifecycle.ScreenDisposable
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow

class RecipeScreen(
	private val recipeId: String
) : Screen, ScreenDisposable {
	@Composable
	override fun Content() {
		// The screen model is kept for as long as this screen stays in the navigator.
		val viewModel = koinScreenModel<DetailViewModel>()
		val state by viewModel.uiState.collectAsState()
		val message by viewModel.snackbarMessage.collectAsState()
		// The recipe is loaded from the screen's enter effect, not from composition.
		ScreenEnterEffect { viewModel.load(recipeId) }
		val navigator = LocalNavigator.currentOrThrow
		DetailContent(
			topBar = { DetailTopBar(navigator, viewModel, state) },
			message = message,
			onMessageShown = { viewModel.onMessageShown() }
		) {
			DetailBody(state, viewModel, recipeId)
		}
		val tipKey = state.showReviewSnacker
		// A lambda returning its full height makes the content slide in from below and back out
		// the same way.
		AnimatedVisibility(
			visible = tipKey,
			enter = slideInVertically { it },
			exit = slideOutVertically { it }
		) {
			ReviewContent(viewModel, state, navigator)
		}
	}

	override fun onDispose(screen: Screen) {
		// Nothing to release.
	}
}
