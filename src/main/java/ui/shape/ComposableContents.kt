// The icon of the image cropper's back button (ContentComposable case 0), which that caller names
// ComposableContents.Default: written from it, the tree holds none.
package ui.shape

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object ComposableContents {
    @JvmField val Default: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
}
