// The image cropper's aspect choices, which its toolbar (ui/shape/RotationMenuAction cases 2 and
// 3) calls under this name: written from that caller, the tree holds no body for them. Also
// Compose's Updater.set as FoodCard and the cropper's dialog call it (update, setNodeValue), handed
// on to G7.m_2.d1.
@file:JvmName("ComposeUpdater")

package updater

import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import app.imageload.ImageState
import app.imageload.ImageStateImpl

/** Turns the kept region upright (taller than wide) about its centre. */
fun setPortrait(state: ImageState) = turn(state as ImageStateImpl, true)

/** Turns the kept region on its side (wider than tall) about its centre. */
fun setLandscape(state: ImageState) = turn(state as ImageStateImpl, false)

private fun turn(state: ImageStateImpl, portrait: Boolean) {
    val region = state.bounds
    if ((region.height > region.width) != portrait && region.height != region.width) {
        state.bounds = Rect(region.center.minus(androidx.compose.ui.geometry.Offset(region.height / 2, region.width / 2)), Size(region.height, region.width))
    }
}

/** Updater.set for a layout node (FoodCard). */
fun <T> update(composer: Composer, value: T, block: Function2<*, *, *>) = G7.m_2.d1(composer, value, block)

/** Updater.set for a layout node (ContentComposable). */
fun <T> setNodeValue(composer: Composer, value: T, block: Function2<*, *, *>) = G7.m_2.d1(composer, value, block)
