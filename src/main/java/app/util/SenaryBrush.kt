@file:JvmName("CoreUtils")
@file:JvmMultifileClass

package app.util

import app.resource.common.CommonDrawables
import org.jetbrains.compose.resources.DrawableResource

/** The reviewer's stand-in picture when the avatar fails to load: the common module's default profile picture. */
fun getSenaryBrush(): DrawableResource = CommonDrawables.ilu_default_profile_picture.value as DrawableResource
