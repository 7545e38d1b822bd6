package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

/** How long a stacked snackbar message stays: 4 s, 10 s, or until it is dismissed (RemoveAfterDelayLambda). */
enum class MessageDuration { Short, Medium, Indefinite }

/**
 * The stacked snackbars' animation, chosen when the host state is made (PopupScaffold's Bounce): the
 * stacked items' scale and offset, and the last one's slide in and out (showSnackbars).
 */
enum class SnackbarAnimation(
    val scaleSpec: AnimationSpec<Float>,
    val offsetSpec: AnimationSpec<Dp>,
    val enterSpec: FiniteAnimationSpec<IntOffset>,
    val exitSpec: FiniteAnimationSpec<IntOffset>,
) {
    Bounce(
        spring(Spring.DampingRatioMediumBouncy),
        spring(Spring.DampingRatioMediumBouncy),
        spring(Spring.DampingRatioMediumBouncy),
        tween(300),
    )
}
