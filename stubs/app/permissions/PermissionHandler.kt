// Stand-in for the camera library's permission requests (the system permission dialog is a device
// of Android, not served for the JVM): a plain dialog asks once, Allow calls onGranted and Deny
// onDenied. The app's own checks read Android's permission state (granted in tests through
// Robolectric's ShadowApplication.grantPermissions).
package app.permissions

import android.content.Context
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

class PermissionHandler(val context: Context) {
    @Composable
    fun RequestCameraPermission(onGranted: () -> Unit, onDenied: () -> Unit) = Request("camera", onGranted, onDenied)

    @Composable
    fun RequestStoragePermission(onGranted: () -> Unit, onDenied: () -> Unit) = Request("storage", onGranted, onDenied)

    @Composable
    private fun Request(what: String, onGranted: () -> Unit, onDenied: () -> Unit) {
        var answered by remember { mutableStateOf(false) }
        if (answered) return
        AlertDialog(
            onDismissRequest = { answered = true; onDenied() },
            title = { Text("Allow $what access?") },
            confirmButton = { TextButton(onClick = { answered = true; onGranted() }) { Text("Allow") } },
            dismissButton = { TextButton(onClick = { answered = true; onDenied() }) { Text("Deny") } },
        )
    }
}
