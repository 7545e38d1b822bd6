@file:JvmName("ComposeHelpers")
@file:JvmMultifileClass

package app.player.ui

import android.app.Activity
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
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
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

var cachedPrimaryIcon: ImageVector? = null

var cachedSecondaryIcon: ImageVector? = null

var cachedEyeIcon: ImageVector? = null

var cacheEnabled: Boolean? = null

@Composable
fun StyledContent(
    content: @Composable () -> Unit,
) {
    val colorScheme = ThemeColors.palette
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

/** The app's font family: Poppins comes with the Compose resources, not in the build yet; the default family stands in. */
private fun appFontFamily(): FontFamily = FontFamily.Default

/** Colours the hosting activity's status and navigation bars; an unspecified colour leaves its bar as it is. */
@Composable
fun SystemBarColors(statusBarColor: Color, navigationBarColor: Color) {
    val window = (LocalContext.current as Activity).window
    SideEffect {
        if (statusBarColor.isSpecified) window.statusBarColor = statusBarColor.toArgb()
        if (navigationBarColor.isSpecified) window.navigationBarColor = navigationBarColor.toArgb()
    }
}

/**
 * The screens' scaffold. The stacked-snackbar host is material3's SnackbarHostState here; as the
 * stacked host posts without waiting, the error snackbar goes out from the scaffold's own scope,
 * so the view model clearing the error does not cancel it.
 */
@Composable
@JvmName("renderSurface")
fun renderSurface(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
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
    val scope = rememberCoroutineScope()
    // Bar colors are applied on every composition, before the scaffold.
    SystemBarColors(statusBarColor, navigationBarColor)
    Scaffold(
        modifier = modifier,
        topBar = topBar,
        bottomBar = bottomBar,
        snackbarHost = { SnackbarHost(snackbarHostState); snackbarHost() },
        floatingActionButton = floatingActionButton,
        floatingActionButtonPosition = floatingActionButtonPosition,
        containerColor = containerColor,
        contentColor = contentColor,
        contentWindowInsets = contentWindowInsets,
        content = { innerPadding -> content(innerPadding) },
    )
    // The dialog shows only while the state is loading.
    if (uiState != null && uiState.isLoading) {
        OverlayDialog(onErrorDismiss)
    }
    // The effect restarts whenever the state changes, including to or from null; an error state
    // posts "Something went wrong" with its message.
    LaunchedEffect(uiState) {
        @Suppress("UNCHECKED_CAST")
        val notify = ErrorNotifier(uiState, snackbarHostState, null) as suspend CoroutineScope.() -> Unit
        scope.launch { notify(this) }
    }
}

/** The loading overlay: a progress indicator in a dialog; [onDismiss] runs when it is dismissed. */
@Composable
private fun OverlayDialog(onDismiss: () -> Unit) {
    Dialog(onDismissRequest = onDismiss) { CircularProgressIndicator() }
}

fun getScreenKey(screen: Screen): String {
    // qualifiedName is null for local and anonymous classes, so screens of those classes
    // must supply their own key.
    return screen::class.qualifiedName ?: error("Default ScreenKey not found, please provide your own key")
}

@Composable
fun HistoryItem(history: History, onSelect: () -> Unit = {}, onDelete: () -> Unit = {}) {
    Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 24.dp)) {
            ProvideTextStyle(MaterialTheme.typography.titleLarge) {
                // An empty title gives an empty leading text.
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
        // Keyed on all three arguments, so a new history or new callbacks rebuild the
        // lambda. onDelete always runs before onSelect.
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
        if (!history.isReviewed) TextButton(onClick = onAction) { Text("Write review") }
    }
}
