package app.startup

class ResolveStartRouteJob(
    private val model: StartupModel,
) {
    suspend operator fun invoke() {
        model.loggedIn.value = model.preferences.store.readLoggedIn()
        model.onboarded.value = model.preferences.store.readOnboarded()
        // Logged out always goes to ONBOARD. Logged in but not onboarded goes to LOGIN.
        val route = when {
            !model.loggedIn.value -> StartRoute.ONBOARD
            model.onboarded.value -> StartRoute.MAIN
            else -> StartRoute.LOGIN
        }
        model.route.value = route
    }
}
