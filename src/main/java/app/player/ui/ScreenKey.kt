@file:JvmName("ComposeHelpers")
@file:JvmMultifileClass

package app.player.ui

import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.screen.ScreenKey

/**
 * The default key of a screen: its class's qualified name (voyager's own default, which voyager
 * keeps internal). Local and anonymous classes have none and must supply their own key.
 */
fun getScreenKey(screen: Screen): ScreenKey =
    screen::class.qualifiedName ?: error("Default ScreenKey not found, please provide your own key")
