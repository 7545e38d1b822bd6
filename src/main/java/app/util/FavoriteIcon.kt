@file:JvmName("CoreUtils")
@file:JvmMultifileClass

package app.util

import app.resource.common.CommonDrawables
import org.jetbrains.compose.resources.DrawableResource

/** The filled heart of a favourite recipe: the common module's ic_favorite drawable. */
fun favoriteBrush(): DrawableResource = CommonDrawables.ic_favorite.value as DrawableResource
