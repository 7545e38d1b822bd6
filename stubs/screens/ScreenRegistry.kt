// Stand-in under a scrambled name that ActionLambda kind 3 (a scan's history opened) calls:
// voyager's ScreenRegistry, which gives the screen registered for a provider.
package screens

import cafe.adriel.voyager.core.registry.ScreenProvider

object ScreenRegistry {
    @JvmStatic
    fun screenFor(provider: ScreenProvider) = cafe.adriel.voyager.core.registry.ScreenRegistry.get(provider)
}
