/*
 * Draws the home tab of a Voyager tab navigator from a HomeModel, and supplies the tab's title and
 * an outline house icon. Content gets the model from the parent navigator and collects two flows
 * from it: the inherited stateFlow and the HomeState. It passes both to renderSurface, which gets
 * a header as its top bar and HomeContent as its body. The icon vector is built once into
 * AppUtils.primaryIconCache and reused after that.
 */
package app.home

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp
import app.common.AppUtils
import app.player.ui.getScreenKey
import app.player.ui.renderSurface
import app.ui.palette.ThemeColors
import cafe.adriel.voyager.koin.koinNavigatorScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import cafe.adriel.voyager.navigator.tab.Tab
import cafe.adriel.voyager.navigator.tab.TabOptions

object HomeTab : Tab {
  @Composable
  override fun Content() {
    val navigator = LocalNavigator.currentOrThrow
    // With no parent navigator the tab draws nothing, because the model lookup below needs the
    // parent.
    val parent = navigator.parent ?: return

    // The model is kept in the parent navigator's scope
    val modelKey = parent.koinNavigatorScreenModel<HomeModel>()


    // screenState drives renderSurface's uiState, and state carries the greeting and lists that
    // both the header and the body read.
    val screenState by modelKey.stateFlow.collectAsState()
    val state by modelKey.state.collectAsState()

    val contentModifier: Modifier = Modifier.fillMaxSize(1f)

    val renderedView: @Composable () -> Unit = {
      HeaderContent(
        state = state,
        parent = parent
      )
    }

    // Dismissing an error calls the model's onDispose through this bound reference.
    val onUiAction = modelKey::onDispose

    renderSurface(
      modifier = contentModifier,
      topBar = renderedView,
      uiState = screenState,
      onErrorDismiss = onUiAction,
      statusBarColor = Color(ThemeColors.swatchThree.toULong()),
      content = {
        HomeContent(
          state = state,
          parent = parent,
          innerPadding = it
        )
      },
    )
  }


  override val key: String
    get() = getScreenKey(this)

  override val options: TabOptions
    @Composable
    get() {
      // The icon is built on first access only, then reused from AppUtils.primaryIconCache.
      if (AppUtils.primaryIconCache == null) {
        // The 24 dp size matches the 24-unit viewport, so path coordinates map one to one onto dp.
        AppUtils.primaryIconCache = ImageVector.Builder(
          name = "Home",
          defaultWidth = 24.dp,
          defaultHeight = 24.dp,
          viewportWidth = 24f,
          viewportHeight = 24f
        ).apply {
          // House outline: it starts at (3,9), rises to the peak at (12,2) and falls to (21,9). It
          // then runs down 11 to (21,20), arcs to (19,22), goes across to (5,22), arcs to (3,20)
          // and closes back to (3,9).
          path(
            fill = SolidColor(Color(0)),
            fillAlpha = 1f,
            stroke = SolidColor(Color(4278190080L)),
            strokeAlpha = 1f,
            strokeLineWidth = 2f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
          ) {
            moveTo(3f, 9f)
            lineToRelative(9f, -7f)
            lineToRelative(9f, 7f)
            verticalLineToRelative(11f)
            arcToRelative(2f, 2f, 0f, false, true, -2f, 2f)
            horizontalLineTo(5f)
            arcToRelative(2f, 2f, 0f, false, true, -2f, -2f)
            close()
          }
          // Door: from (9,22) up to (9,12), across to (15,12) and down to (15,22). There is no
          // close(), so no line is drawn along the bottom.
          path(
            fill = SolidColor(Color(0)),
            fillAlpha = 1f,
            stroke = SolidColor(Color(4278190080L)),
            strokeAlpha = 1f,
            strokeLineWidth = 2f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
          ) {
            moveTo(9f, 22f)
            lineToRelative(0f, -10f)
            lineToRelative(6f, 0f)
            lineToRelative(0f, 10f)
          }
        }.build()
      }
      // The !! holds because the block above fills the cache whenever it is null. remember keeps
      // the first TabOptions, with this painter, across recompositions.
      val icon = rememberVectorPainter(AppUtils.primaryIconCache!!)
      return remember { TabOptions(index = 0u, title = "Home", icon = icon) }
    }
}
