package drawing

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/** Compose's DrawScope calls for Java, whose real names are mangled: dp to pixels, a rectangle stroked with a path effect. */
object DrawArea {
    @JvmStatic
    fun toPx(scope: DrawScope, dp: Float): Float = with(scope) { dp.dp.toPx() }

    @JvmStatic
    fun drawStroke(scope: DrawScope, color: Long, width: Float, pathEffect: PathEffect) =
        scope.drawRect(Color(color.toULong()), style = Stroke(width, pathEffect = pathEffect))
}
