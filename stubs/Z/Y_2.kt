// Stand-in under a scrambled name used by the app's Java files: foundation's PaddingValues(start,
// top, end, bottom), with Dp as the Float it compiles to (Java cannot call the real constructor).
package Z

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

class Y_2(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
