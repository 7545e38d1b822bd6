// Stand-in under a scrambled name used by the app's files: foundation's shape functions, which
// Java cannot call with a Dp (their real names are mangled).
@file:JvmName("f_2")

package f0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** RoundedCornerShape(size.dp). */
fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
