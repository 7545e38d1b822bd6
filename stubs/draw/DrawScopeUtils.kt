// Stand-in under an invented name used by the image cropper's shape menu (ui/shape/OutlineDrawAction):
// Compose's DrawScope.drawPath, called in its compiled form (the mask names the defaults: alpha,
// colour filter and blend mode).
package draw

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import graphics.ComposePath

object DrawScopeUtils {
    @JvmStatic fun drawPath(scope: DrawScope, path: ComposePath, color: Long, style: StrokeStyle, mask: Int) =
        scope.drawPath(path.path, Color(color.toULong()), style = style.stroke)
}
