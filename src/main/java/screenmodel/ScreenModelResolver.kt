package screenmodel

import cafe.adriel.voyager.core.screen.Screen

/** Something a screen can be handed to. */
interface ScreenModelResolver {
    fun navigate(screen: Screen)
}
