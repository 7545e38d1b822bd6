/*
 * Wraps CameraScreen.takePicture as a callable object that reads the controller from the shared
 * config state when invoked, so a controller stored later is used.
 */
package app.camera

import androidx.compose.runtime.MutableState
import unnamed.SnackbarHostState
import app.capture.CameraConfig
import kotlinx.coroutines.CoroutineScope

internal class CaptureLambda(
    private val snackbarHostState: SnackbarHostState,
    private val state: CameraState,
    private val config: MutableState<CameraConfig?>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        CameraScreen.takePicture(config.value, snackbarHostState, state)
    }
}
