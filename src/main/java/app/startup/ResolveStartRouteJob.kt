package app.startup

import storage.readLoggedIn
import storage.readOnboarded

class ResolveStartRouteJob(
    private val model: StartupModel,
) {
    suspend operator fun invoke() {
        model.loggedIn.value = model.preferences.dataStore.readLoggedIn()
        model.onboarded.value = model.preferences.dataStore.readOnboarded()
        // Not onboarded always goes to ONBOARD. Onboarded but logged out goes to LOGIN.
        val route = when {
            !model.onboarded.value -> StartRoute.ONBOARD
            model.loggedIn.value -> StartRoute.MAIN
            else -> StartRoute.LOGIN
        }
        model.route.value = route
    }
}
