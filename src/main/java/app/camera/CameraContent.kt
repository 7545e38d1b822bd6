/*
 * Shows the camera tab. Without camera permission it shows only a prompt. With permission it shows
 * a full-screen preview, whose controller is stored in the shared config state, and a round
 * shutter button that launches the capture in the given scope.
 */
package app.camera

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import unnamed.SnackbarHostState
import app.capture.CameraConfig
import app.capture.CameraPreview
import state.ResultState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The camera tab's body: once the camera permission is granted, the preview (whose controller goes
 * to [config]) with a shutter button that takes a picture; before that, a note asking for it.
 */
@Composable
fun CameraContent(
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    state: CameraState,
    data: ResultState,
    config: MutableState<CameraConfig?>,
) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // return@Box ends the box's content here, so neither the preview nor the shutter is
        // composed until permission is granted.
        if (!data.cameraPermissionGranted) {
            Text("Allow camera access to scan your ingredients")
            return@Box
        }
        // config stays null until the preview reports its controller.
        CameraPreview(Modifier.fillMaxSize(), onCameraControllerReady = { config.value = it })
        val capture = CaptureLambda(snackbarHostState, state, config)
        // The click starts a coroutine in scope and hands that coroutine's scope to the capture.
        IconButton(
            onClick = { scope.launch { capture(this) } },
            modifier = Modifier.align(Alignment.BottomCenter).padding(32.dp).size(72.dp)
                .border(4.dp, Color.White, CircleShape).semantics { contentDescription = "Take picture" },
        ) {
            // The 56 dp disc inside the 72 dp ring leaves 8 dp per side, half of which is the 4 dp
            // border.
            Box(Modifier.size(56.dp).background(Color.White, CircleShape))
        }
    }
}
