/*
 * Runs the camera tab: it checks or requests camera and storage permissions, renders the capture
 * UI and turns a captured image into an upload. The permission flags, captured bytes, loading flag
 * and results all live in the capture flow of a CameraState screen model taken from the parent
 * navigator. A capture goes through takePicture, which hands the bytes to the state. The keyed
 * effect in Content then sees new bytes and runs BitmapDecodeLambda, which reports back through
 * the state's upload callbacks. While isLoading is true, a result sheet shows the error message
 * and recipe items.
 */
package app.camera

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import unnamed.SnackbarAnimation
import unnamed.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import app.capture.CameraConfig
import app.common.AppUtils
import app.permissions.PermissionHandler
import app.photo.CaptureResult
import app.player.ui.renderSurface
import app.ui.compose.ActionLambda
import cafe.adriel.voyager.koin.koinNavigatorScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import cafe.adriel.voyager.navigator.tab.Tab
import cafe.adriel.voyager.navigator.tab.TabOptions
import kotlinx.coroutines.flow.update

/**
 * ### CameraScreen
 *
 * **Camera tab.** Asks for the camera permission and, below Android 12L, the storage
 * permission, takes pictures through [CameraConfig] and reports failed captures in a snackbar.
 */
object CameraScreen : Tab {

    /**
     * Filled on the first read of options and kept for the life of the object, so the vector is
     * built once per process rather than on every recomposition.
     */
    private var cachedIcon: ImageVector? = null

    /**
     * Takes a picture with [controller] and stores its bytes in [state];
     * does nothing while no controller is available.
     */
    internal suspend fun takePicture(
        controller: CameraConfig?,
        snackbarHostState: SnackbarHostState,
        state: CameraState
    ) {
        // The config state in Content starts as null, so a call made before a controller is stored
        // returns here and leaves the state untouched.
        if (controller == null) return
        // Called before the capture is awaited, so the state hears of the capture even when it
        // then fails.
        state.onCaptureStarted()
        // A Success passes result.bytes to onImageResult; an Error stores nothing and only shows
        // the snackbar.
        when (val result = controller.takePicture()) {
            is CaptureResult.Success -> state.onImageResult(result.bytes)
            is CaptureResult.Error -> snackbarHostState.show("Cannot take picture")
        }
    }

    /**
     * Both permission checks are remembered, so they run once when this function first composes.
     * Each flag is then set directly when already granted, or through the handler's request
     * callback when not.
     */
    @Composable
    fun requestPermissions(state: CameraState) {
        val ctx = LocalContext.current
        val permissionHandler = remember { PermissionHandler(ctx) }
        val hasCameraPermission =
            remember { mutableStateOf(ContextCompat.checkSelfPermission(ctx, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) }
        // From API 32 (S_V2) on, storage counts as granted without asking, so no storage request
        // is made on those devices.
        val hasStoragePermission =
            remember { mutableStateOf(ContextCompat.checkSelfPermission(ctx, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) }

        if (hasCameraPermission.value) {
            state.capture.update { it.copy(cameraPermissionGranted = true) }
        } else {
            val checkGranted: () -> Unit = {
                state.capture.update { it.copy(cameraPermissionGranted = true) }
            }
            // A denial does nothing, so the flag keeps whatever value it had and only a grant sets
            // it.
            val checkNotGranted: () -> Unit = {}
            permissionHandler.RequestCameraPermission(onGranted = checkGranted, onDenied = checkNotGranted)
        }

        if (hasStoragePermission.value) {
            state.capture.update { it.copy(storagePermissionGranted = true) }
        } else {
            val checkGranted: () -> Unit = {
                state.capture.update { it.copy(storagePermissionGranted = true) }
            }
            // Same as for the camera: only a grant sets storagePermissionGranted.
            val checkNotGranted: () -> Unit = {}
            permissionHandler.RequestStoragePermission(onGranted = checkGranted, onDenied = checkNotGranted)
        }
    }

    /**
     * TabOptions is remembered once, so the painter from the first composition is the one the tab
     * keeps; index 1u places this tab in the navigator's tab order.
     */
    override val options: TabOptions
        @Composable
        get() {
            val icon = cachedIcon ?: ImageVector.Builder(
                name = "Camera",
                defaultWidth = 24.0f.dp,
                defaultHeight = 24.0f.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f
            ).apply {
                // Outline path, stroked 2 units wide with round caps and joins and a fully
                // transparent fill, so only the stroke is drawn.
                path(
                    fill = SolidColor(Color(0x00000000)),
                    stroke = SolidColor(Color(0xFF000000)),
                    strokeLineWidth = 2.0f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(23.0f, 19.0f)
                    arcToRelative(2.0f, 2.0f, 0.0f, false, true, -2.0f, 2.0f)
                    horizontalLineTo(3.0f)
                    arcToRelative(2.0f, 2.0f, 0.0f, false, true, -2.0f, -2.0f)
                    verticalLineTo(8.0f)
                    arcToRelative(2.0f, 2.0f, 0.0f, false, true, 2.0f, -2.0f)
                    horizontalLineToRelative(4.0f)
                    lineToRelative(2.0f, -3.0f)
                    horizontalLineToRelative(6.0f)
                    lineToRelative(2.0f, 3.0f)
                    horizontalLineToRelative(4.0f)
                    arcToRelative(2.0f, 2.0f, 0.0f, false, true, 2.0f, 2.0f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0x00000000)),
                    stroke = SolidColor(Color(0xFF000000)),
                    strokeLineWidth = 2.0f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // The relative move starts at (8, 13). Two large arcs of radius 4 then reach
                    // (16, 13) and come back, drawing a full circle centred on (12, 13).
                    moveTo(12.0f, 13.0f)
                    moveToRelative(-4.0f, 0.0f)
                    arcToRelative(4.0f, 4.0f, 0.0f, true, true, 8.0f, 0.0f)
                    arcToRelative(4.0f, 4.0f, 0.0f, true, true, -8.0f, 0.0f)
                }
            }.build().also {
                cachedIcon = it
            }

            val painter = rememberVectorPainter(icon)
            return remember { TabOptions(index = 1u, title = "Camera", icon = painter) }
        }

    /**
     * The opt-in covers rememberModalBottomSheetState, which backs the result sheet.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        // The screen model lives in the parent navigator; without one nothing is shown
        val navigator = LocalNavigator.currentOrThrow.parent ?: return

        // 1. Prepare the UI components
        val config = remember { mutableStateOf<CameraConfig?>(null) }
        // Handed to CameraContent for capture work; like the snackbar scope, it is cancelled when
        // Content leaves composition.
        val scope = rememberCoroutineScope()
        val sheetState = rememberModalBottomSheetState()
        // A separate scope that drives the snackbar host's show and Bounce animation.
        val snackbarScope = rememberCoroutineScope()
        val snackbarHostState = remember { SnackbarHostState(snackbarScope, SnackbarAnimation.Bounce) }

        // 2. Get the screen model and its state
        val cameraState = navigator.koinNavigatorScreenModel<CameraState>()
        // The State object is kept, not only its value, because ActionLambda takes it; data reads
        // through it by delegation.
        val capture = cameraState.capture.collectAsState()
        val data by capture
        val ui by cameraState.ui.collectAsState()

        // 3. Request permissions
        requestPermissions(cameraState)

        // 4. Update the UI
        renderSurface(
            Modifier.fillMaxSize(),
            snackbarHostState = snackbarHostState,
            uiState = ui
        ) {
            // The shared config holder goes down so the content can store a controller that later
            // calls to takePicture read.
            CameraContent(scope, snackbarHostState, cameraState, data, config)
        }
        // The sheet shows while isLoading is true; dismissing clears it, which removes the sheet. A
        // recipe tapped opens the history the scan was kept as, where it can be reviewed.
        if (data.isLoading) {
            AppUtils.RecipeResultSheet(
                sheetState = sheetState,
                result = data.errorMessage,
                recipes = data.items,
                onRecipeClick = { ActionLambda(navigator, 3, capture).invoke() },
                onDismiss = { cameraState.capture.update { it.copy(isLoading = false) } }
            )
        }

        // 5. Process each newly captured image
        LaunchedEffect(data.bytes) {
            // The effect is keyed on the array reference, so each new array restarts it and
            // cancels any upload still running for the previous one; null bytes skip the upload.
            if (data.bytes != null) {
                BitmapDecodeLambda(cameraState)()
            }
        }
    }

}
