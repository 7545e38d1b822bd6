package app.navigation

import app.favorites.FavoritesScreen
import app.history.HistoryScreen
import app.onboarding.OnboardScreen
import app.recipe.RecipeRoute
import app.recipe.RecipeScreen
import cafe.adriel.voyager.core.registry.ScreenProvider
import cafe.adriel.voyager.core.registry.screenModule

object OnboardScreenProvider : ScreenProvider
object LoginScreenProvider : ScreenProvider
object MainScreenProvider : ScreenProvider
object HomeScreenProvider : ScreenProvider
object RegisterScreenProvider : ScreenProvider
object ChangePasswordScreenProvider : ScreenProvider

/** The history and favourites lists, opened from the profile menu. */
object HistoryScreenProvider : ScreenProvider
object FavoritesScreenProvider : ScreenProvider

/** The history detail of [argument] (a history id): writing its review. */
data class HistoryRoute(val argument: String) : ScreenProvider

/** The screens that the start screen and the flows after it ask for by provider. */
val appScreens = screenModule {
    register<OnboardScreenProvider> { OnboardScreen() }
    register<LoginScreenProvider> { app.login.ModelScreen() }
    register<RegisterScreenProvider> { app.account.ModelScreen() }
    register<RecipeRoute> { RecipeScreen(it.argument) }
    register<MainScreenProvider> { MainScreen() }
    register<HomeScreenProvider> { MainScreen() }
    register<ChangePasswordScreenProvider> { app.password.ChangePasswordScreen() }
    register<HistoryScreenProvider> { screen.ScreenContent() }
    register<FavoritesScreenProvider> { FavoritesScreen() }
    register<HistoryRoute> { HistoryScreen(it.argument) }
}
