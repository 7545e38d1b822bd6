// Stand-in under an invented name used by the image cropper's shape menu: Compose's Stroke, called
// in its compiled form (the mask names the defaults: miter, cap, join and path effect).
package draw

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke

class StrokeStyle(width: Float, miter: Float, cap: Int, join: Int, pathEffect: PathEffect?, mask: Int) {
    @JvmField val stroke = Stroke(width)
}
