package app.startup

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import storage.TokenStorage

enum class StartRoute { ONBOARD, LOGIN, MAIN }

/** Reads the stored flags once and publishes the route the start screen goes to. */
class StartupModel(val preferences: TokenStorage) : ScreenModel {
    val loggedIn = MutableStateFlow(false)
    val onboarded = MutableStateFlow(false)
    val route = MutableStateFlow<StartRoute?>(null)

    init {
        screenModelScope.launch { ResolveStartRouteJob(this@StartupModel)() }
    }
}
