/*
 * Shows the favourite recipes under a top bar with a back arrow. The request state drives
 * renderSurface, and the favourites state feeds the list's kind 4 items. An effect keyed on the
 * model asks for a refresh once the screen is composed.
 */
package app.favorites

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.home.HomeLazyListContent
import app.player.ui.renderSurface
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow

/** The user's favourite recipes (the profile menu's "Favorites"), loaded each time the screen is shown. */
class FavoritesScreen : Screen {
    /**
     * Material 3's TopAppBar needs the experimental opt-in.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        // Throws when no navigator encloses the screen.
        val navigator = LocalNavigator.currentOrThrow
        // Koin supplies one model per screen.
        val viewModel = koinScreenModel<FavoritesViewModel>()
        // Kept as a State so the list reads new favourites as they arrive.
        val favorites = viewModel.favoritesState.collectAsState()
        // Read by value, so each change of the request state recomposes the screen.
        val state = viewModel.state.collectAsState().value
        // Dismissing an error calls onDispose on the model.
        renderSurface(
            topBar = {
                TopAppBar(
                    title = { Text("Favorites") },
                    navigationIcon = {
                        IconButton(onClick = { navigator.pop() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
                    },
                )
            },
            uiState = state,
            onErrorDismiss = { viewModel.onDispose() },
        ) { padding ->
            LazyColumn(Modifier.fillMaxSize().padding(padding), contentPadding = PaddingValues(horizontal = 24.dp)) {
                // Kind 4 adds the favourite recipes as items of this column.
                HomeLazyListContent(favorites, navigator, 4).invoke(this)
            }
        }
        // The profile lifecycle observer (ProfileEventDispatcher kind 1) reloads on resume; shown again = loaded again.
        LaunchedEffect(viewModel) { viewModel.refresh() }
    }
}
