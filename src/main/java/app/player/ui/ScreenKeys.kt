@file:JvmName("ComposeHelpers")
@file:JvmMultifileClass

package app.player.ui

/** A screen's key as voyager derives it by default: the name of its class. */
fun getScreenKey(screen: Any): String = screen.javaClass.name
