package app.recipe

import cafe.adriel.voyager.core.registry.ScreenProvider

/** The recipe screen of recipe [argument], asked for through voyager's ScreenRegistry. */
data class RecipeRoute(@JvmField val argument: String) : ScreenProvider
