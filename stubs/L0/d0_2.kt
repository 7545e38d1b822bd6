// Stand-in under a scrambled name used by the app's Java files: Compose's SolidColor brush of a
// colour given as the Long it compiles to.
package L0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class d0_2(color: Long) {
    val brush = SolidColor(Color(color.toULong()))
}
