@file:JvmName("ComposeHelpers")
@file:JvmMultifileClass

package app.player.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.content.ErrorNotifier
import app.ui.content.UiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The screens' scaffold: material3's Scaffold around [content], plus the shared request state.
 * While [uiState] is loading a progress indicator covers the content; when it turns to an error,
 * ErrorNotifier posts "Something went wrong" with the message to the snackbar host, and
 * [onErrorDismiss] runs once that snackbar is gone. Colours come as the Long they compile to and
 * [floatingActionButtonPosition] as FabPosition's Int, so the app's Java files can call it.
 */
@Composable
fun renderSurface(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: (@Composable () -> Unit)? = null,
    snackbarHostState: SnackbarHostState? = null,
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: Int = 2,
    containerColor: Long = MaterialTheme.colorScheme.background.value.toLong(),
    contentColor: Long = contentColorFor(Color(containerColor.toULong())).value.toLong(),
    contentWindowInsets: WindowInsets? = null,
    uiState: UiState? = null,
    onErrorDismiss: () -> Unit = {},
    loadingColor: Long = ProgressIndicatorDefaults.circularColor.value.toLong(),
    loadingTrackColor: Long = ProgressIndicatorDefaults.circularIndeterminateTrackColor.value.toLong(),
    content: @Composable (PaddingValues) -> Unit,
) {
    val hostState = snackbarHostState ?: remember { SnackbarHostState() }
    // The snackbar outlives the error state (the view model clears it shortly after), so it is
    // posted from the scaffold's own scope rather than from the effect keyed on the state.
    val scope = rememberCoroutineScope()
    LaunchedEffect(uiState) {
        if (uiState?.isError == true) {
            @Suppress("UNCHECKED_CAST")
            val notify = ErrorNotifier(uiState, hostState, null) as suspend CoroutineScope.() -> Unit
            scope.launch {
                notify(this)
                onErrorDismiss()
            }
        }
    }
    Scaffold(
        modifier = modifier,
        topBar = topBar,
        bottomBar = bottomBar,
        snackbarHost = snackbarHost ?: { SnackbarHost(hostState) },
        floatingActionButton = floatingActionButton,
        floatingActionButtonPosition = when (floatingActionButtonPosition) {
            0 -> FabPosition.Start
            1 -> FabPosition.Center
            3 -> FabPosition.EndOverlay
            else -> FabPosition.End
        },
        containerColor = Color(containerColor.toULong()),
        contentColor = Color(contentColor.toULong()),
        contentWindowInsets = contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets,
    ) { padding ->
        content(padding)
        if (uiState?.isLoading == true) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(
                    color = Color(loadingColor.toULong()),
                    trackColor = Color(loadingTrackColor.toULong()),
                )
            }
        }
    }
}
