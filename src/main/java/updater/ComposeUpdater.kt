// The image cropper's aspect choices, which its toolbar (ui/shape/RotationMenuAction cases 2 and
// 3) calls under this name: written from that caller, the tree holds no body for them. Also
// Compose's Updater.set as FoodCard and the cropper's dialog call it (update, setNodeValue), handed
// on to G7.m_2.d1. labeledContent is the title bar as its restart lambda LabeledContentLambda calls it,
// handed on to app.ui.updater.ComposeUpdater.y.
@file:JvmName("ComposeUpdater")

package updater

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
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

/** The title bar (app.ui.updater.ComposeUpdater.y, whose defaults these are). */
@Composable
fun labeledContent(
    modifier: Modifier = Modifier, label: String, color: Long = Color.Unspecified.value.toLong(), icon: ImageVector? = null,
    iconColor: Long = 0L, textColor: Long = Color.Unspecified.value.toLong(), onClick: (() -> Any?)? = null,
    content: Function2<Composer, Int, Any?>? = null,
) {
    @Suppress("UNCHECKED_CAST")
    app.ui.updater.y(modifier, label, color, icon, iconColor, textColor, onClick, content as (@Composable () -> Unit)?)
}
