package app.navigation

import cafe.adriel.voyager.core.registry.ScreenProvider

/** The routes the screens ask voyager's ScreenRegistry for; DiModuleInit and ModuleLambdas register their screens. */
object StartupScreenProvider : ScreenProvider
object OnboardScreenProvider : ScreenProvider
object LoginScreenProvider : ScreenProvider
object HomeScreenProvider : ScreenProvider
object RegisterScreenProvider : ScreenProvider
object ChangePasswordScreenProvider : ScreenProvider

/** The history and favourites lists, opened from the profile menu. */
object HistoryScreenProvider : ScreenProvider
object FavoritesScreenProvider : ScreenProvider

/** The history detail of [argument] (a history id): writing its review. */
data class HistoryRoute(@JvmField val argument: String) : ScreenProvider
