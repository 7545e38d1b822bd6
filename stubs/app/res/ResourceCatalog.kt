// Stand-in under another name used by the app's files: the generated holder of the app's drawable
// resources (Compose resources are not in the build), with material icons for the drawables.
package app.res

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddAPhoto
import androidx.compose.ui.graphics.vector.ImageVector

object ResourceCatalog {
    /** The add-a-picture drawing inside the review's dotted box. */
    @JvmField
    val placeholderImage: Lazy<ImageVector> = lazy { Icons.Filled.AddAPhoto }
}
