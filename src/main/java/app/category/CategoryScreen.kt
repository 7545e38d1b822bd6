/*
 * Shows one category's recipes. The screen model is asked to load them on first show and again
 * when the id changes. The request state drives renderSurface's loading and error handling. The
 * recipes state feeds the list's kind 2 items, where a card opens its recipe.
 */
package app.category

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
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.home.HomeLazyListContent
import app.player.ui.renderSurface
import app.ui.compose.ActionLambda
import category.CategoryScreenModel
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow

/** The recipes of the category [categoryId], titled with its [name]; a card opens its recipe (HomeLazyListContent kind 2). */
class CategoryScreen(@JvmField val categoryId: String, @JvmField val name: String) : Screen {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        // Throws if the screen is shown outside a navigator.
        val navigator = LocalNavigator.currentOrThrow
        // Koin supplies the model, which is kept for the life of this screen.
        val screenModel = koinScreenModel<CategoryScreenModel>()
        val requestState by screenModel.stateFlow.collectAsState()
        // Passed on as a State, not a value, so the list reads the latest recipes.
        val state = screenModel.state.collectAsState()
        // Keyed on categoryId, so it runs once per shown category, not on each recomposition.
        LaunchedEffect(categoryId) { ActionLambda(screenModel, 5, this@CategoryScreen).invoke() }
        // Dismissing an error calls onDispose on the model.
        renderSurface(
            topBar = {
                TopAppBar(
                    title = { Text(name) },
                    navigationIcon = {
                        IconButton(onClick = { navigator.pop() }) {
                            // The auto-mirrored arrow flips in right-to-left layouts.
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                        }
                    },
                )
            },
            uiState = requestState,
            onErrorDismiss = screenModel::onDispose,
        ) { padding ->
            LazyColumn(contentPadding = padding, modifier = Modifier.padding(horizontal = 16.dp)) {
                HomeLazyListContent(state, navigator, 2).invoke(this)
            }
        }
    }
}
