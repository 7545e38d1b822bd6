package app.home

import app.fetch.ClientGateway
import app.fetch.FetchService
import app.recipes.remote.RecipeApi
import app.recipes.remote.RecipeRepository
import app.ui.content.BaseViewModel
import cafe.adriel.voyager.core.model.screenModelScope
import io.ktor.utils.io.w_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class HomeModel(
  private val repository: RecipeRepository,
  private val dataSource: FetchService
) : BaseViewModel() {
  /**
   * Initial state has an empty wallpaper URL and empty lists.
   */
  val state = MutableStateFlow(
    HomeState(
      wallpaperUrl =
        "", categories = emptyList(),
      listings = emptyList()
    )
  )

  init {
    // Runs in screenModelScope, so the work is cancelled when the screen model is disposed.
    screenModelScope.launch {
      HomeLaunchAction(this@HomeModel)
    }
  }

  suspend fun fetchPrimary() {
    // The cast throws ClassCastException unless repository is a RecipeApi.
    w_2.i0(
      (repository as RecipeApi).fetchPrimary(),
      ResultHandler(this, 2),
      ResultHandler(this, 3)
    )
  }


  suspend fun fetchSecondary() {
    w_2.i0(
      (repository as RecipeApi).fetchSecondary(),
      ResultHandler(this, 4),
      ResultHandler(this, 5)
    )
  }

  suspend fun fetchRemote() {
    // The cast throws unless dataSource is a ClientGateway.
    w_2.i0(
      (dataSource as ClientGateway).fetchSecondary(),
      ResultHandler(this, 0),
      ResultHandler(this, 1)
    )
  }
}
