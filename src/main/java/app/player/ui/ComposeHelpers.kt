/*
 * Holds the app's shared Compose pieces: a theme wrapper, a screen scaffold with stacked snackbars
 * and a loading overlay, history rows, dialogs, pager and star indicators, a lazily built eye icon
 * and message cards. StyledContent installs the MaterialTheme whose colours and typography the
 * other composables read. renderSurface passes the messages of its SnackbarHostState to
 * showSnackbars, which draws each one through AnimatedVisibilityContent; removals go back to the
 * host state through SortAndSetLambda in that state's coroutine scope. The top-level cache
 * variables are shared mutable state, and getEyeIcon fills cachedEyeIcon on its first call. The
 * file annotations put these top-level functions in the multifile Java facade class
 * ComposeHelpers.
 */
@file:JvmName("ComposeHelpers")
@file:JvmMultifileClass

package app.player.ui

import android.app.Activity
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.StarOutline
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.HorizontalDivider as HorizontalLine
import androidx.compose.material3.Icon
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import model.History
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.ui.content.ErrorNotifier
import app.ui.content.UiState
import app.ui.palette.ThemeColors
import cafe.adriel.voyager.core.screen.Screen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.fonts.appFontFamily
import app.ui.Message
import unnamed.RemoveAfterDelayLambda
import unnamed.SnackbarAnimation
import unnamed.SnackbarHostState
import unnamed.SortAndSetLambda
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import app.ui.AnimatedVisibilityContent
import app.ui.DurationSpecs
import app.ui.NormalMessage
import callbacks.StateLambda
import kotlin.math.abs

var cachedPrimaryIcon: ImageVector? = null

var cachedSecondaryIcon: ImageVector? = null

/**
 * Holds the icon that getEyeIcon builds; it is null until the first call and is reused after that.
 */
var cachedEyeIcon: ImageVector? = null

var cacheEnabled: Boolean? = null

/**
 * Wraps content in a MaterialTheme built from ThemeColors.palette. Nine text styles share the
 * palette's onBackground colour and appFontFamily: headlines are bold at 30, 24 and 20 sp, titles
 * semibold at 18, 16 and 14 sp, and body styles normal at 16, 14 and 12 sp.
 */
@Composable
fun StyledContent(
    content: @Composable () -> Unit,
) {
    val colorScheme = ThemeColors.palette
    // MaterialTheme is not yet provided at this point, so the bar colours come straight from
    // ThemeColors: the status bar gets swatchSeventeen and the navigation bar gets the palette's
    // primary colour.
    SystemBarColors(Color(ThemeColors.swatchSeventeen.toULong()), colorScheme.primary)
    val textColor = colorScheme.onBackground
    val typography = Typography(
        headlineLarge = TextStyle(color = textColor, fontSize = 30.sp, fontWeight = FontWeight.Bold, fontFamily = appFontFamily()),
        headlineMedium = TextStyle(color = textColor, fontSize = 24.sp, fontWeight = FontWeight.Bold, fontFamily = appFontFamily()),
        headlineSmall = TextStyle(color = textColor, fontSize = 20.sp, fontWeight = FontWeight.Bold, fontFamily = appFontFamily()),
        titleLarge = TextStyle(color = textColor, fontSize = 18.sp, fontWeight = FontWeight.SemiBold, fontFamily = appFontFamily()),
        titleMedium = TextStyle(color = textColor, fontSize = 16.sp, fontWeight = FontWeight.SemiBold, fontFamily = appFontFamily()),
        titleSmall = TextStyle(color = textColor, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = appFontFamily()),
        bodyLarge = TextStyle(color = textColor, fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = appFontFamily()),
        bodyMedium = TextStyle(color = textColor, fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = appFontFamily()),
        bodySmall = TextStyle(color = textColor, fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = appFontFamily()),
    )
    MaterialTheme(
        colorScheme = colorScheme,
        typography = typography,
        content = content,
    )
}

/** Colours the hosting activity's status and navigation bars; an unspecified colour leaves its bar as it is. */
@Composable
fun SystemBarColors(statusBarColor: Color, navigationBarColor: Color) {
    // The composition must be hosted by an Activity context itself, because the cast throws
    // otherwise.
    val window = (LocalContext.current as Activity).window
    // SideEffect runs after every successful recomposition, so the window picks up new colours
    // once the arguments change.
    SideEffect {
        if (statusBarColor.isSpecified) window.statusBarColor = statusBarColor.toArgb()
        if (navigationBarColor.isSpecified) window.navigationBarColor = navigationBarColor.toArgb()
    }
}

/**
 * The screens' scaffold. Its messages show in the stacked snackbars of [snackbarHostState]: an
 * error state posts "Something went wrong" with its message. The JVM name is set because the
 * colour and FAB-position parameters (value classes) would mangle it, and the Java files call it
 * under this name.
 */
@Composable
@JvmName("renderSurface")
fun renderSurface(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    snackbarHostState: SnackbarHostState = rememberCoroutineScope().let { scope ->
        remember { SnackbarHostState(scope, SnackbarAnimation.Bounce) }
    },
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    contentColor: Color = ThemeColors.palette.onBackground,
    containerColor: Color = Color(ThemeColors.swatchSeventeen.toULong()),
    contentWindowInsets: WindowInsets = WindowInsets.systemBars,
    uiState: UiState? = null,
    onErrorDismiss: () -> Unit = {},
    statusBarColor: Color = Color.Unspecified,
    navigationBarColor: Color = Color.Unspecified,
    content: @Composable (PaddingValues) -> Unit,
) {
    SystemBarColors(statusBarColor, navigationBarColor)
    // The snackbar slot draws the message stack, using the host state's maxSize as the visible
    // index. A removed snackbar launches SortAndSetLambda in the host state's own scope, so that
    // work is not tied to this slot. The caller's snackbarHost is composed after the stack.
    Scaffold(
        modifier = modifier,
        topBar = topBar,
        bottomBar = bottomBar,
        snackbarHost = {
            @Suppress("UNCHECKED_CAST")
            val messages = snackbarHostState.getMessages() as List<Message>
            showSnackbars(
                messages,
                snackbarHostState.maxSize,
                snackbarHostState.animation,
                onSnackbarRemoved = { snackbarHostState.coroutineScope.launch(block = SortAndSetLambda(snackbarHostState)) },
                lastVisible = snackbarHostState.isShowing.value as Boolean,
            )
            // Each change of the messages restarts the timer that removes the first one.
            LaunchedEffect(messages) { launch(block = RemoveAfterDelayLambda(snackbarHostState)) }
            snackbarHost()
        },
        floatingActionButton = floatingActionButton,
        floatingActionButtonPosition = floatingActionButtonPosition,
        containerColor = containerColor,
        contentColor = contentColor,
        contentWindowInsets = contentWindowInsets,
        content = { innerPadding -> content(innerPadding) },
    )
    // The dialog shows only while the state is loading.
    if (uiState != null && uiState.isLoading) {
        // The overlay gets onErrorDismiss as its dismiss callback, so a back press or an outside
        // tap on the loading dialog calls the error-dismiss handler.
        OverlayDialog(onErrorDismiss)
    }
    // The effect restarts whenever the state changes, including to or from null; an error state
    // posts its message.
    LaunchedEffect(uiState) {
        // ErrorNotifier runs as a suspend lambda inside this effect's coroutine. It is cancelled
        // when uiState changes or the surface leaves composition.
        @Suppress("UNCHECKED_CAST")
        (ErrorNotifier(uiState, snackbarHostState, null) as suspend CoroutineScope.() -> Unit)(this)
    }
}

/** The loading overlay: a progress indicator in a dialog; [onDismiss] runs when it is dismissed. */
@Composable
private fun OverlayDialog(onDismiss: () -> Unit) {
    // Default DialogProperties apply here, so both back press and outside taps request dismissal.
    Dialog(onDismissRequest = onDismiss) { CircularProgressIndicator() }
}

/**
 * Builds a key from the screen's fully qualified class name, so every instance of one screen class
 * gets the same key. Anonymous and local classes have no qualified name, and for them this throws
 * an IllegalStateException with the message shown.
 */
fun getScreenKey(screen: Screen): String {
    return screen::class.qualifiedName ?: error("Default ScreenKey not found, please provide your own key")
}

/**
 * Renders one history row. The first character of the title serves as a large initial, followed by
 * the title on one ellipsised line, the category, and an info icon next to the first ten
 * characters of createdAt. A shorter createdAt shows in full, and an empty title gives an empty
 * initial. A divider in swatchSeven closes the row.
 */
@Composable
fun HistoryItem(history: History, onSelect: () -> Unit = {}, onDelete: () -> Unit = {}) {
    Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 24.dp)) {
            ProvideTextStyle(MaterialTheme.typography.titleLarge) {
                Text(history.title.take(1))
            }
            Spacer(Modifier.width(8.dp))
            Column(Modifier) {
                Text(
                    history.title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleSmall.copy(fontSize = 12.sp)
                )
                Text(history.category, style = MaterialTheme.typography.bodySmall)
                Spacer(Modifier.height(6.dp))
                Row(Modifier, verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        rememberVectorPainter(Icons.Outlined.Info),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = Color(ThemeColors.swatchTen.toULong())
                    )
                    Spacer(Modifier.width(4.dp))
                    Text(
                        history.createdAt.take(10),
                        style = MaterialTheme.typography.bodySmall.copy(
                            color = Color(ThemeColors.swatchTen.toULong()),
                            fontSize = 10.sp
                        )
                    )
                }
                Spacer(Modifier.height(4.dp))
            }
        }
        Spacer(Modifier.height(12.dp))
        // Keyed on the history and both callbacks, so the combined lambda is rebuilt only when one
        // of them changes. It always runs onDelete first and onSelect second.
        val onAction = remember(history, onDelete, onSelect) {
            {
                onDelete()
                onSelect()
            }
        }
        HistoryItemActions(Modifier.padding(horizontal = 24.dp), history, onAction)
        Spacer(Modifier.height(24.dp))
        HorizontalLine(thickness = 1.dp, color = Color(ThemeColors.swatchSeven.toULong()))
    }
}

/** The actions under a history not yet reviewed: "Write review", running [onAction]. */
@Composable
private fun HistoryItemActions(modifier: Modifier, history: History, onAction: () -> Unit) {
    Row(modifier) {
        // A reviewed history gets an empty Row, which still takes its place between the spacers.
        if (!history.isReviewed) TextButton(onClick = onAction) { Text("Write review") }
    }
}

/**
 * Shows the bitmap in a dialog. A back press, an outside tap or a tap on the image itself calls
 * onDismiss, and modifier applies to the image.
 */
@Composable
fun ImageDialog(modifier: Modifier = Modifier, image: ImageBitmap, onDismiss: () -> Unit = {}) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true)
    ) {
        Image(bitmap = image, contentDescription = null, modifier = modifier.clickable(onClick = onDismiss))
    }
}

@Composable
fun MessageDialog(modifier: Modifier = Modifier, message: String = "", onDismiss: () -> Unit = {}) {
    // usePlatformDefaultWidth = false lifts the platform's default width limit, so modifier alone
    // decides the box's size. A tap on the box also dismisses.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false
        )
    ) {
        Box(modifier.clickable(onClick = onDismiss)) {
            Text(message)
        }
    }
}

// Total number of icons shown by PageDots.
private const val INITIAL_VISIBLE = 5

// Pager indicator
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PagerIndicators(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    pageCount: Int,
    activeColor: Color = MaterialTheme.colorScheme.primary,
    inactiveColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f),
    selectedWidth: Dp = 24.dp,
    height: Dp = 12.dp,
    spacing: Dp = 12.dp,
) {
    // Mirrors pagerState.currentPage. It starts at 0 whatever the pager's first page is and
    // catches up once the effect below has run, so the highlight follows the pager one effect pass
    // late.
    val counterCurrentPage = remember { mutableStateOf(0) }

    LaunchedEffect(pagerState.currentPage) {
        counterCurrentPage.value = pagerState.currentPage
    }

    Row(
        modifier = modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Draws one dot per page, and nothing when pageCount is 0. If the current page is at or
        // beyond pageCount, no dot is selected.
        repeat(pageCount) { index ->
            val selected =
                index == counterCurrentPage.value

            PagerIndicatorDot(
                selected = selected,
                activeColor = activeColor,
                inactiveColor = inactiveColor,
                selectedWidth = selectedWidth,
                height = height,
                spacing = spacing,
            )
        }
    }
}

/**
 * Draws one dot whose colour and width animate over 200 ms when selection changes. An unselected
 * dot is height wide, so CircleShape makes it a circle; a selected dot is selectedWidth wide, so
 * the same clip gives a pill with round ends.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PagerIndicatorDot(
    modifier: Modifier = Modifier,
    selected: Boolean,
    activeColor: Color,
    inactiveColor: Color,
    selectedWidth: Dp,
    height: Dp,
    spacing: Dp,
) {

    val color by animateColorAsState(
        targetValue = if (selected) activeColor else inactiveColor,
        animationSpec = tween(200),
    )

    val width by animateDpAsState(
        targetValue = if (selected) selectedWidth else height,
        animationSpec = tween(200),
    )

    // Half the spacing goes on each side. With the default 12 dp, neighbouring dots are 12 dp
    // apart and the row's ends get 6 dp.
    androidx.compose.foundation.layout.Box(
        modifier =
        modifier
            .padding(
                horizontal = spacing / 2,
            ).size(width, height)
            .clip(CircleShape)
            .background(color),
    )
}

/**
 * Shows count filled stars at 16 dp followed by INITIAL_VISIBLE - count outlined stars at 14 dp.
 * For example, count 3 gives three filled and two outlined. A count above five gives no outlined
 * stars, since repeat does nothing for a negative number.
 */
@Composable
fun PageDots(
    modifier: Modifier = Modifier,
    count: Int,
) {
    val countState = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(count) }
    val otherCountState = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(INITIAL_VISIBLE - count) }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        repeat(countState.value) {
            Image(
                painter = rememberVectorPainter(Icons.Filled.Star),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
            )
        }
        repeat(otherCountState.value) {
            Image(
                painter = rememberVectorPainter(Icons.Outlined.StarOutline),
                contentDescription = null,
                modifier = Modifier.size(14.dp),
            )
        }
    }
}

/**
 * Returns the cached eye icon, building it on the first call as a 24 by 24 vector. Both paths are
 * stroke-only: the fill is Color(0), which is fully transparent, and the stroke is black, 2 units
 * wide, with round caps and joins.
 */
fun getEyeIcon(): ImageVector {
    val cached = cachedEyeIcon
    if (cached != null) {
        return cached
    }
    val builder = ImageVector.Builder("Eye", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f, autoMirror = false)
    val outlineFill = SolidColor(Color(0))
    val outlineStroke = SolidColor(Color(0xFF000000))
    val outline = ArrayList<PathNode>(32)
    // Four reflective curves trace an almond through (1,12), (12,4), (23,12), (12,20) and back to
    // (1,12). Each curve reuses the reflection of the previous control point.
    outline.add(PathNode.MoveTo(1.0f, 12.0f))
    outline.add(PathNode.RelativeReflectiveCurveTo(4.0f, -8.0f, 11.0f, -8.0f))
    outline.add(PathNode.RelativeReflectiveCurveTo(11.0f, 8.0f, 11.0f, 8.0f))
    outline.add(PathNode.RelativeReflectiveCurveTo(-4.0f, 8.0f, -11.0f, 8.0f))
    outline.add(PathNode.RelativeReflectiveCurveTo(-11.0f, -8.0f, -11.0f, -8.0f))
    outline.add(PathNode.Close)
    builder.addPath(outline, PathFillType.NonZero, "", outlineFill, 1.0f, outlineStroke, 1.0f, 2.0f, StrokeCap.Round, StrokeJoin.Round, 4.0f)
    val pupilFill = SolidColor(Color(0))
    val pupilStroke = SolidColor(Color(0xFF000000))
    val pupil = ArrayList<PathNode>(32)
    // The pupil is a radius-3 circle centred at (12,12). It starts at (9,12), and two half-arcs of
    // 6 units each reach (15,12) and return.
    pupil.add(PathNode.MoveTo(12.0f, 12.0f))
    pupil.add(PathNode.RelativeMoveTo(-3.0f, 0.0f))
    pupil.add(PathNode.RelativeArcTo(3.0f, 3.0f, 0.0f, true, true, 6.0f, 0.0f))
    pupil.add(PathNode.RelativeArcTo(3.0f, 3.0f, 0.0f, true, true, -6.0f, 0.0f))
    builder.addPath(pupil, PathFillType.NonZero, "", pupilFill, 1.0f, pupilStroke, 1.0f, 2.0f, StrokeCap.Round, StrokeJoin.Round, 4.0f)
    val icon = builder.build()
    cachedEyeIcon = icon
    return icon
}

/**
 * Shows [snackbarData] as a stack; items further from the last one are drawn smaller and
 * further offset. Only the last item follows [lastVisible], the others stay visible.
 */
@Composable
fun showSnackbars(
    snackbarData: List<Message>,
    visibleIndex: Int,
    animation: SnackbarAnimation,
    onSnackbarRemoved: () -> Unit,
    lastVisible: Boolean,
    modifier: Modifier = Modifier,
) {
    // Each item's depth comes from its distance to the last index. With three messages, index 0 is
    // at distance 2, which gives scale 1 - 0.05 * 2 = 0.9 and offset 2 * 16 + 16 = 48 dp, while
    // the last item gets scale 1 and offset 16 dp.
    val size = snackbarData.size
    Box(modifier, contentAlignment = Alignment.BottomCenter) {
        snackbarData.forEachIndexed { index, item ->
            val lastIndex = size - 1
            val distance = abs(index.toFloat() - lastIndex)
            val spacing = 16f
            val scaleSpec = animation.scaleSpec
            val scale = animateFloatAsState(1.0f - 0.05f * distance, scaleSpec)
            val restingState = animateFloatAsState(0.0f, scaleSpec)
            val offset = animateDpAsState((distance * spacing + spacing).dp, animation.offsetSpec)
            // Values remembered inside the loop are stored by call position. They stay
            // with an index, not with a particular item.
            // The -1 sentinel stands for no recorded exit offset; any other value
            // switches to the offset-based exit below.
            val exitOffset = remember { mutableStateOf(-1.0f) }
            // Only the newest message can animate out through lastVisible; the earlier ones stay
            // in the stack until the list itself drops them.
            val visible = if (lastIndex == index) lastVisible else true
            @Suppress("UNCHECKED_CAST")
            val enter = slideIn(animation.enterSpec, DurationSpecs.SHORT_OFFSET as (IntSize) -> IntOffset)
            // -1 means no exit offset was recorded yet, so the default exit animation is used.
            @Suppress("UNCHECKED_CAST")
            val exit = if (exitOffset.value == -1.0f) {
                slideOut(animation.exitSpec, DurationSpecs.LONG_OFFSET as (IntSize) -> IntOffset)
            } else {
                // Once an exit offset is recorded, the exit takes no time and its offset comes
                // from StateLambda over exitOffset instead of the animation's exit spec.
                slideOut(tween(0, 0, LinearEasing), StateLambda(exitOffset, 1) as (IntSize) -> IntOffset)
            }
            AnimatedVisibility(visible, enter = enter, exit = exit) {
                // Builds the item's content from the whole list, its index, the exitOffset state,
                // the removal callback and the scale, offset and resting animations. It then runs
                // that content directly in this AnimatedVisibility scope with the current
                // composer.
                AnimatedVisibilityContent(
                    snackbarData, index, exitOffset, onSnackbarRemoved, restingState, 0, size,
                    visibleIndex, item, scale, offset
                ).invoke(this, currentComposer, 0)
            }
        }
    }
}

/** A message's card: [PaddedBox] around its [GradientContent]. */
@Composable
fun GradientPanel(
    node: NormalMessage,
    alpha: Float,
    bottomPadding: Float,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    PaddedBox(
        alpha = alpha,
        bottomPadding = bottomPadding,
        content = { GradientContent(node, onClick) },
        modifier = modifier,
    )
}

/**
 * Wraps content in a full-width surface-coloured card with 16 dp side padding and a bottom padding
 * given in dp as a Float. The caller's modifier is chained after the padding, width and alpha. An
 * alpha of 0 hides the card but keeps its space in the layout.
 */
@Composable
fun PaddedBox(
    alpha: Float,
    bottomPadding: Float,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // One value serves as side padding, corner radius and elevation, so changing it changes all
    // three.
    val padding = 16.dp
    val backgroundColor = MaterialTheme.colorScheme.surface
    // contentColorFor picks the content colour that matches surface in the current scheme, and
    // GradientContent reads it back through LocalContentColor.
    Card(
        modifier = Modifier
            .padding(start = padding, end = padding, bottom = bottomPadding.dp)
            .fillMaxWidth()
            .alpha(alpha)
            .then(modifier),
        shape = RoundedCornerShape(padding),
        colors = CardDefaults.cardColors(containerColor = backgroundColor, contentColor = contentColorFor(backgroundColor)),
        elevation = CardDefaults.cardElevation(padding),
        border = null,
    ) {
        content()
    }
}

/** A message's title and description, with its action's button when it has one ([onClick]). */
@Composable
private fun GradientContent(message: NormalMessage, onClick: () -> Unit) {
    // The text column takes the remaining width through weight, so the action button keeps its own
    // size at the end. The button shows only when actionTitle is not null, and the description
    // only when it is present.
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(message.title, style = MaterialTheme.typography.titleSmall, color = LocalContentColor.current)
            message.description?.let { Text(it, style = MaterialTheme.typography.bodySmall, color = LocalContentColor.current) }
        }
        message.actionTitle?.let { TextButton(onClick = onClick) { Text(it) } }
    }
}
