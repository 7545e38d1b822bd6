// The icons of the image cropper's menu buttons, which its toolbar (app/ui/compose/ScreenComposable's
// default variant) shows under these names: written from that caller, the tree holds none.
package ui.shape

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AspectRatio
import androidx.compose.material.icons.filled.CropLandscape
import androidx.compose.material.icons.filled.CropPortrait
import androidx.compose.material.icons.filled.FormatShapes
import androidx.compose.material.icons.filled.RotateLeft
import androidx.compose.material.icons.filled.RotateRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object MenuIcons {
    @JvmField val firstActionIcon: @Composable () -> Unit = { Icon(Icons.Default.RotateLeft, "Rotate left") }
    @JvmField val secondActionIcon: @Composable () -> Unit = { Icon(Icons.Default.RotateRight, "Rotate right") }
    @JvmField val thirdActionIcon: @Composable () -> Unit = { Icon(Icons.Default.CropPortrait, "Portrait") }
    @JvmField val fourthActionIcon: @Composable () -> Unit = { Icon(Icons.Default.CropLandscape, "Landscape") }
    @JvmField val toggleIcon: @Composable () -> Unit = { Icon(Icons.Default.AspectRatio, "Aspect ratio") }
    @JvmField val errorsToggleIcon: @Composable () -> Unit = { Icon(Icons.Default.FormatShapes, "Shapes") }
}
