/*
 * Renders one of three pieces of profile UI, chosen by the integer kind passed with an untyped
 * State. Kind 0 loads the avatar URL from ProfileState asynchronously into a circle-clipped,
 * cropped image. Kinds 1 and 2 draw a password-visibility icon from PasswordFormState. The state
 * is cast only when invoked, so the caller must pair each kind with the matching state type.
 */
package app.profile2

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.password.PasswordFormState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.ui.graphics.Color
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
        // Any kind other than 0 or 1 falls into the last branch and reads the confirm-password
        // flag.
        when (kind) {
            // Kind 0 needs state to hold a ProfileState; any other type throws ClassCastException here.
            0 -> KamelImage(
                resource = asyncPainterResource(data = (state.value as ProfileState).avatar),
                contentDescription = "Profile Picture",
                modifier = Modifier.size(100.dp).clip(CircleShape),
                contentScale = ContentScale.Crop,
                onFailure = { ComposableSingletons.reviewerImageLambda(this, it, currentComposer, 0) },
            )
            // The icon shows the action, not the current state: when passwordVisible is true it
            // draws VisibilityOff with "Hide password". The tint's theme value is read as its
            // packed colour bits.
            1 -> Icon(
                imageVector = if ((state.value as PasswordFormState).passwordVisible) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                contentDescription = if (!(state.value as PasswordFormState).passwordVisible) "Show password" else "Hide password",
                tint = Color(ThemeColors.swatchEighteen.toULong()),
            )
            else -> Icon(
                imageVector = if ((state.value as PasswordFormState).confirmPasswordVisible) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                contentDescription = if (!(state.value as PasswordFormState).confirmPasswordVisible) "Show password" else "Hide password",
                tint = Color(ThemeColors.swatchEighteen.toULong()),
            )
        }
    }
}
