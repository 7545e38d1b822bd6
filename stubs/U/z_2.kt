// Stand-in under a scrambled name used by the app's Java files: foundation's BorderStroke (width
// in dp, brush), whose constructor Java cannot call; O7.G_2.b takes the real one from it.
package U

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.unit.dp

class z_2(private val width: Float, private val brush: L0.d0_2) {
    fun stroke(): BorderStroke = BorderStroke(width.dp, brush.brush)
}
