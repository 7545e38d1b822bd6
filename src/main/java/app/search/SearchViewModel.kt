package app.search

import app.recipes.remote.RecipeRepository
import app.result.handle
import app.ui.content.BaseViewModel
import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The search field's text and the recipes found for it (also read as SearchUiState). */
data class SearchState(@JvmField val query: String, @JvmField val recipes: List<Any?>)

/** Searches the recipes as the query changes: GET recipes?query= (RecipeQuerySource's default mode). */
class SearchViewModel(private val repository: RecipeRepository) : BaseViewModel() {
    val state = MutableStateFlow(SearchState("", emptyList()))
    private var search: Job? = null

    /**
     * The field's change callback (ContentLambda kind 8's SearchLambda): stores [query] and
     * searches for it, replacing a search still running; a blank query clears the results.
     */
    fun onQueryChange(query: String) {
        state.update { it.copy(query = query) }
        search?.cancel()
        if (query.isBlank()) {
            state.update { it.copy(recipes = emptyList()) }
            return
        }
        search = screenModelScope.launch {
            repository.searchRecipes(query).handle(
                { found -> state.update { it.copy(recipes = found as List<Any?>) } },
                { showError(it) }
            )
        }
    }
}
