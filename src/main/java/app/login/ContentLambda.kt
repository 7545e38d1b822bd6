/*
 * Renders one of several Compose bodies chosen by an integer page, reading that body's data from a
 * single untyped object held with it. The caller must pair each page with an object of the
 * matching type, because every branch casts the object before using it and a mismatch throws
 * ClassCastException during composition. The class holds only these two constructor values, so the
 * same instance can be invoked again on each recomposition.
 */
package app.login

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.data.Banner
import app.lifecycle.LocalLifecycle
import app.di.AppTheme
import app.player.ui.StyledContent
import app.player.ui.getEyeIcon
import app.ui.palette.ThemeColors
import model.Review
import org.koin.compose.KoinContext
import com.kylix.beukmm.MainActivity
import io.kamel.image.KamelImage
import io.kamel.image.asyncPainterResource

/**
 * Composable content bodies selected by [page], each using its own captured [viewModel] object:
 * - 0: password visibility icon for a [LoginState]
 * - 1: root content of a [MainActivity]
 * - 2: image of a [Banner]
 * - 3: reviewer image of a [Review]
 * - otherwise: a horizontally scrolling row around a composable content lambda
 */
class ContentLambda(
    private val page: Int,
    private val viewModel: Any
) {
    @Composable
    operator fun invoke() {
        // Any page outside 0 to 3, including negative values, falls through to the scrolling row.
        when (page) {
            0 -> {
                val state = viewModel as LoginState
                // The icon and its description switch together on isPasswordVisible. When it is
                // true, the crossed-out eye is shown and the description offers to hide the
                // password. When it is false, the eye from getEyeIcon is shown and the description
                // offers to show it.
                Icon(
                    imageVector = if (state.isPasswordVisible) Icons.Default.VisibilityOff else getEyeIcon(),
                    contentDescription = if (state.isPasswordVisible) "Hide password" else "Show password",
                    tint = Color(ThemeColors.swatchEighteen.toULong())
                )
            }
            // The image picker's lifecycle tracker is provided over the app: koin's context, the
            // theme and the root content (the navigator at the start screen).
            1 -> CompositionLocalProvider(LocalLifecycle.localLifecycle provides (viewModel as MainActivity).rootState) {
                KoinContext {
                    StyledContent {
                        AppTheme.ShowContent(currentComposer, 0)
                    }
                }
            }
            2 -> {
                // The banner loads asynchronously from its URL and is scaled to fit a fixed 120 by
                // 90 dp box with 8 dp rounded corners.
                val painterResource = asyncPainterResource(data = (viewModel as Banner).imageUrl)
                KamelImage(
                    resource = painterResource,
                    contentDescription = null,
                    modifier = Modifier.size(120.dp, 90.dp).clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.Fit
                )
            }
            3 -> {
                val painterResource = asyncPainterResource(data = (viewModel as Review).imageUrl)
                // Unlike the banner, a failed load here shows a generic person icon instead of the
                // image.
                KamelImage(
                    resource = painterResource,
                    contentDescription = "Reviewer image",
                    modifier = Modifier.size(40.dp).clip(CircleShape),
                    contentScale = ContentScale.Fit,
                    onFailure = {
                        Icon(imageVector = Icons.Default.Person, contentDescription = null)
                    }
                )
            }
            else -> {
                // The caller must pass a composable lambda that takes no parameters for these
                // pages.
                @Suppress("UNCHECKED_CAST")
                val content = viewModel as @Composable () -> Unit
                // The row spaces its children 8 dp apart and centres them vertically. Content
                // wider than the available space scrolls horizontally, and rememberScrollState
                // keeps the scroll position across recompositions.
                Row(
                    modifier = Modifier.horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each top-level element the lambda emits becomes its own child of this row,
                    // so it is spaced and scrolled as a separate item.
                    content()
                }
            }
        }
    }
}
