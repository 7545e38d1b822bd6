/*
 * Shows a recipe's detail screen: it gets the view model, runs a once-only action on entry,
 * renders the surface with its top bar and content, and slides a review panel up from the bottom
 * while the state's showReviewSnacker flag is true.
 */
package app.recipe

import app.player.ui.renderSurface
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import cafe.adriel.voyager.core.annotation.ExperimentalVoyagerApi
import cafe.adriel.voyager.core.lifecycle.LifecycleEffectOnce
import cafe.adriel.voyager.core.lifecycle.ScreenDisposable
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow

class RecipeScreen(
	@JvmField val recipeId: String
) : Screen, ScreenDisposable {
	@OptIn(ExperimentalVoyagerApi::class)
	@Composable
	override fun Content() {
		val viewModel = koinScreenModel<DetailViewModel>()
		// Kept as a State object so the top bar and content lambdas receive it and read the latest
		// value themselves.
		val uiState = viewModel.uiState.collectAsState()
		val state by uiState
		val message by viewModel.stateFlow.collectAsState()
		// LifecycleEffectOnce runs this once for the screen instance, not on every recomposition.
		LifecycleEffectOnce { DetailActionLambda(viewModel, this, 0)() }
		val navigator = LocalNavigator.currentOrThrow
		renderSurface(
			topBar = { DetailTopBar(navigator, viewModel, this, uiState)(currentComposer, 0) },
			uiState = message,
			onErrorDismiss = { DetailDismissLambda(viewModel, 0)() }
		) {
			DetailContent(uiState, viewModel, this, 2)(it, currentComposer, 0)
		}
		val tipKey = state.showReviewSnacker
		Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
		// Both enter and exit offsets use the full height, so the panel slides from fully below
		// the bottom edge.
		AnimatedVisibility(
			visible = tipKey,
			enter = slideInVertically { it },
			exit = slideOutVertically { it }
		) {
			ReviewContent(viewModel, state, navigator)
		}
		}
	}

	override fun onDispose(screen: Screen) {
		// Nothing to release.
	}
}
