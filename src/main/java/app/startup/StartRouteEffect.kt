/*
 * Turns a start route into one of three given screens and, after a one-second pause, replaces the
 * navigator's whole stack with that screen.
 */
package app.startup

import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.Navigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class StartRouteEffect(
    private val route: StartRoute?,
    private val navigator: Navigator,
    private val onboardScreen: Screen,
    private val loginScreen: Screen,
    private val mainScreen: Screen,
) {
    context(scope: CoroutineScope)
    operator suspend fun invoke() {
        // A null route ends the call without waiting or navigating.
        route ?: return

        delay(1000)
        val destination = when (route) {
            StartRoute.ONBOARD -> onboardScreen
            StartRoute.LOGIN -> loginScreen
            StartRoute.MAIN -> mainScreen
        }
        navigator.replaceAll(destination)
    }
}
