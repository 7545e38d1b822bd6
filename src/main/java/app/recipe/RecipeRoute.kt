package app.recipe

import cafe.adriel.voyager.core.registry.ScreenProvider

/** The recipe screen's provider in voyager's ScreenRegistry: [argument] is the recipe id. */
data class RecipeRoute(@JvmField val argument: String) : ScreenProvider
