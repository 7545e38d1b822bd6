// Stand-in under another name used by the app's files: the generated holder of the app's drawable
// resources (Compose resources are not in the build), with material icons for the drawables.
package theme

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.ui.graphics.vector.ImageVector

object Theme {
    /** The outline heart of a recipe that is not a favourite. */
    @JvmField
    val brushState: Lazy<ImageVector> = lazy { Icons.Filled.FavoriteBorder }
}
