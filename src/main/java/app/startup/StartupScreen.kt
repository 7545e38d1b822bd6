/*
 * Shows the startup screen: it collects the start route from the Koin-provided StartupModel and,
 * whenever that route changes, runs a StartRouteEffect that replaces the stack with the
 * onboarding, login or main screen from Voyager's registry.
 */
package app.startup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import app.navigation.HomeScreenProvider
import app.navigation.LoginScreenProvider
import app.navigation.OnboardScreenProvider
import cafe.adriel.voyager.core.lifecycle.ScreenDisposable
import cafe.adriel.voyager.core.registry.rememberScreen
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow

class StartupScreen : Screen, ScreenDisposable {
    @Composable
    override fun Content() {
        // currentOrThrow fails if this screen is shown outside a Navigator.
        val navigator = LocalNavigator.currentOrThrow
        val onboardScreen = rememberScreen(OnboardScreenProvider)
        val loginScreen = rememberScreen(LoginScreenProvider)
        val mainScreen = rememberScreen(HomeScreenProvider)
        val model = koinScreenModel<StartupModel>()
        val route = model.route.collectAsState().value
        // Keyed on route, so a new value cancels a navigation still in its delay and starts
        // another; a null route returns at once.
        LaunchedEffect(route) {
            StartRouteEffect(
                route = route,
                navigator = navigator,
                onboardScreen = onboardScreen,
                loginScreen = loginScreen,
                mainScreen = mainScreen,
            )()
        }
        PlayerRoute()
    }

    override fun onDispose(screen: Screen) {
    }
}
