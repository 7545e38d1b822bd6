/*
 * Registers four screen providers on the Voyager ScreenRegistry it is invoked with, so each
 * provider looked up later yields its screen. The argument must be a ScreenRegistry, or the cast
 * throws.
 */
package unnamed

import app.di.DiModuleInit
import app.favorites.FavoritesScreen
import app.navigation.FavoritesScreenProvider
import app.navigation.LoginScreenProvider
import app.navigation.OnboardScreenProvider
import app.navigation.RegisterScreenProvider
import app.onboarding.OnboardScreen
import cafe.adriel.voyager.core.registry.ScreenRegistry
import cafe.adriel.voyager.core.screen.Screen

/**
 * AppTheme's default route registrations (29): the login and register screens through DiModuleInit
 * cases 1 and 0, onboarding and the favourites list.
 */
class ModuleLambdas(private val id: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        with(obj as ScreenRegistry) {
            // The login and register screens come from DiModuleInit factories, cast to the
            // provider-to-screen function that register takes.
            register<LoginScreenProvider>(DiModuleInit(1) as (LoginScreenProvider) -> Screen)
            register<RegisterScreenProvider>(DiModuleInit(0) as (RegisterScreenProvider) -> Screen)
            register<OnboardScreenProvider> { OnboardScreen() }
            register<FavoritesScreenProvider> { FavoritesScreen() }
        }
        return Unit
    }
}
