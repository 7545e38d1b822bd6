/*
 * Defines the Profile tab for a Voyager tab navigator. Its options build a stroked "User" vector
 * once, keep it in a shared field, and wrap its painter in TabOptions at index 2. Content needs a
 * parent navigator and takes the ProfileModel from it through Koin. It then collects the model's
 * state and dialog flows, starts a lifecycle effect, and renders a surface around ProfilePager.
 * The pager receives the model and two screens looked up from the registry.
 */
package app.profile2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp
import app.lifecycle.LocalLifecycle
import app.navigation.ChangePasswordScreenProvider
import app.navigation.LoginScreenProvider
import app.player.ui.getScreenKey
import app.player.ui.renderSurface
import cafe.adriel.voyager.core.registry.rememberScreen
import cafe.adriel.voyager.core.screen.ScreenKey
import cafe.adriel.voyager.koin.koinNavigatorScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import cafe.adriel.voyager.navigator.tab.Tab
import cafe.adriel.voyager.navigator.tab.TabOptions
import io.ktor.utils.io.w_2

object ProfileScreen : Tab {

    override val key: ScreenKey
        get() = getScreenKey(this)

    override val options: TabOptions
        @Composable
        get() {
            // The "User" icon is built once and cached for later calls.
            val userIcon = w_2.b ?: ImageVector.Builder(
                name = "User",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).apply {
                // The shoulders outline starts at (20,21) and rises to (20,19). It arcs with
                // radius 4 to (16,15), runs left to (8,15), arcs to (4,19) and drops back to
                // (4,21).
                path(
                    fill = SolidColor(Color(0x00000000)),
                    fillAlpha = 1f,
                    stroke = SolidColor(Color(0xFF000000)),
                    strokeAlpha = 1f,
                    strokeLineWidth = 2f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4f,
                ) {
                    moveTo(20f, 21f)
                    verticalLineToRelative(-2f)
                    arcToRelative(4f, 4f, 0f, false, false, -4f, -4f)
                    horizontalLineTo(8f)
                    arcToRelative(4f, 4f, 0f, false, false, -4f, 4f)
                    verticalLineToRelative(2f)
                }
                // The head circle moves to (12,7) and then 4 units left to (8,7). Two large-arc
                // halves of radius 4 go to (16,7) and back, closing a circle centred on (12,7).
                // The fill colour has zero alpha, so only the black stroke shows.
                path(
                    fill = SolidColor(Color(0x00000000)),
                    fillAlpha = 1f,
                    stroke = SolidColor(Color(0xFF000000)),
                    strokeAlpha = 1f,
                    strokeLineWidth = 2f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4f,
                ) {
                    moveTo(12f, 7f)
                    moveToRelative(-4f, 0f)
                    arcToRelative(4f, 4f, 0f, true, true, 8f, 0f)
                    arcToRelative(4f, 4f, 0f, true, true, -8f, 0f)
                }
            }.build().also { w_2.b = it }
            val icon = rememberVectorPainter(userIcon)
            // Remember has no keys, so the first TabOptions is kept for this composition slot.
            // Later painters do not replace it.
            return remember { TabOptions(index = 2u, title = "Profile", icon = icon) }
        }

    @Composable
    override fun Content() {
        // Without a parent navigator the tab renders nothing. The model lookup and screen pushes
        // below depend on that parent.
        val navigator = LocalNavigator.currentOrThrow.parent ?: return
        // The provider is the remember key, so each screen is looked up once: the change-password
        // screen the menu pushes and the login screen that logout returns to.
        val primaryColor = rememberScreen(ChangePasswordScreenProvider)
        val secondaryColor = rememberScreen(LoginScreenProvider)
        // The model is scoped to the parent navigator, so it lives as long as that navigator
        // rather than this tab's content.
        val viewModel = navigator.koinNavigatorScreenModel<ProfileModel>()
        // Both collectAsState calls recompose this content whenever the model emits a new page
        // state or dialog state.
        val uiState = viewModel.mutableState.collectAsState()
        val dialog = viewModel.dialog.collectAsState()
        val lifecycleOwner = LocalLifecycle.localLifecycle.current

        // A DisposableEffect keyed on Unit starts once when the content enters composition. Its
        // disposal runs only when the content leaves.
        DisposableEffect(Unit, LifecycleEffect(lifecycleOwner, 6, viewModel))

        // The dialog flow, not the page state, drives the surface's overlay. Dismissing an error
        // is routed back to the model as action 4.
        renderSurface(
            topBar = { ComposableSingletons.profilePreviewLambda(currentComposer, 0) },
            uiState = dialog.value,
            onErrorDismiss = ModelAction(4, viewModel),
        ) {
            // The pager gets the State holder itself rather than its value, so it can read the
            // latest value where it needs it.
            ProfilePager(uiState, navigator, primaryColor, viewModel, secondaryColor)
        }
    }
}
