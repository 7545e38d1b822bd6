/*
 * Holds the home screen's state and loads it through three suspend fetches, two from the recipe
 * repository and one from the fetch service. Each fetch passes its result to handle with two
 * callbacks, and each callback builds HomeActions with its own code from 0 to 5. A launch at
 * construction starts the first load, and refresh reruns fetchRemote, fetchPrimary and
 * fetchSecondary in that order through StartupCoroutine.
 */
package app.home

import app.fetch.ClientGateway
import app.fetch.FetchService
import app.recipes.remote.RecipeApi
import app.recipes.remote.RecipeRepository
import app.ui.content.BaseViewModel
import cafe.adriel.voyager.core.model.screenModelScope
import app.result.handle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class HomeModel(
  private val repository: RecipeRepository,
  private val dataSource: FetchService
) : BaseViewModel() {
  /**
   * Initial state has an empty greeting and empty lists.
   */
  val state = MutableStateFlow(
    HomeState(
      "", emptyList<Any?>(),
      emptyList<Any?>()
    )
  )

  init {
    @Suppress("UNCHECKED_CAST")
    screenModelScope.launch(block = HomeLaunchAction(this@HomeModel, null) as suspend CoroutineScope.() -> Unit)
  }

  /** Runs the three fetches again (the load the model starts with). */
  @Suppress("UNCHECKED_CAST")
  fun refresh() = load(StartupCoroutine(this) as (Any?) -> Any?)

  /**
   * The repository must also be a RecipeApi, or this cast throws ClassCastException; this fetch
   * uses codes 2 and 3.
   */
  suspend fun fetchPrimary() {
    (repository as RecipeApi).getCategories().handle(
      { HomeActions(this, 2)(it) },
      { HomeActions(this, 3)(it) }
    )
  }


  /**
   * Same cast rule as fetchPrimary; this fetch uses codes 4 and 5.
   */
  suspend fun fetchSecondary() {
    (repository as RecipeApi).getHomeFeed().handle(
      { HomeActions(this, 4)(it) },
      { HomeActions(this, 5)(it) }
    )
  }

  /**
   * dataSource must be a ClientGateway for this cast to succeed; this fetch uses codes 0 and 1.
   */
  suspend fun fetchRemote() {
    (dataSource as ClientGateway).fetchSecondary().handle(
      { HomeActions(this, 0)(it) },
      { HomeActions(this, 1)(it) }
    )
  }
}
