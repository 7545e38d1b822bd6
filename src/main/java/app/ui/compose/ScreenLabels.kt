// The icons of the remove buttons on ScreenComposable's image boxes, written from that caller: the
// tree holds none.
package app.ui.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object ScreenLabels {
    @JvmField val firstLabel: @Composable () -> Unit = { Icon(Icons.Default.Close, "Remove") }
    @JvmField val secondLabel: @Composable () -> Unit = { Icon(Icons.Default.Close, "Remove") }
}
