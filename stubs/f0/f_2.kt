// Stand-in under a scrambled name used by the app's Java files: foundation's RoundedCornerShape
// with the Dp as the Float it compiles to (Java cannot call the real, mangled name).
@file:JvmName("f_2")

package f0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** RoundedCornerShape(size dp). */
fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
