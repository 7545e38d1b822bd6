package app.profile2

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.icons.EyeIcons
import app.password.PasswordFormState
import app.player.ui.ComposeHelpers
import app.ui.palette.ThemeColors
import io.kamel.image.KamelImage
import io.kamel.image.asyncPainterResource

/**
 * Composable content selected by [kind]: 0 shows the profile picture,
 * 1 and 2 show the visibility icon of the two password fields.
 */
internal class AvatarComposable(
    private val state: State<*>,
    private val kind: Int,
) {

    @Composable
    operator fun invoke() {
        // Every kind other than 0 or 1 falls into the last branch, so an out-of-range kind still
        // reads PasswordFormState and shows the confirm field's icon.
        when (kind) {
            // Kind 0 needs state to hold a UiState; any other type throws ClassCastException here.
            0 -> KamelImage(
                resource = asyncPainterResource(data = (state.value as UiState).username),
                contentDescription = "Profile Picture",
                modifier = Modifier.size(100.dp).clip(CircleShape),
                contentScale = ContentScale.Crop,
                onFailure = ProfileLambdas.imageFailure,
            )
            // Kinds 1 and 2 need a PasswordFormState. The eye-off icon shows while the field is
            // visible, and the description names the action a tap takes.
            1 -> Icon(
                imageVector = if ((state.value as PasswordFormState).passwordVisible) EyeIcons.getEyeOffIcon() else ComposeHelpers.getEyeIcon(),
                contentDescription = if (!(state.value as PasswordFormState).passwordVisible) "Show password" else "Hide password",
                tint = ThemeColors.iconTint,
            )
            else -> Icon(
                imageVector = if ((state.value as PasswordFormState).confirmPasswordVisible) EyeIcons.getEyeOffIcon() else ComposeHelpers.getEyeIcon(),
                contentDescription = if (!(state.value as PasswordFormState).confirmPasswordVisible) "Show password" else "Hide password",
                tint = ThemeColors.iconTint,
            )
        }
    }
}
