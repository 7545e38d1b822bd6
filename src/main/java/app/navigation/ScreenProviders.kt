package app.navigation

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

/** The history and favourites lists, opened from the profile menu; their module registers them. */
object HistoryScreenProvider : ScreenProvider
object FavoritesScreenProvider : ScreenProvider

/** The screens that the start screen and the flows after it ask for by provider. */
val appScreens = screenModule {
    register<OnboardScreenProvider> { OnboardScreen() }
    register<LoginScreenProvider> { app.login.ModelScreen() }
    register<RegisterScreenProvider> { app.account.ModelScreen() }
    register<RecipeRoute> { RecipeScreen(it.argument) }
    register<MainScreenProvider> { MainScreen() }
    register<HomeScreenProvider> { MainScreen() }
    register<ChangePasswordScreenProvider> { app.password.ChangePasswordScreen() }
}
