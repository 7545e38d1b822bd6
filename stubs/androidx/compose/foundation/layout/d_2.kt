// Stand-in under a scrambled name used by the app's files: foundation's size modifiers, which Java
// cannot call with a Dp (their real names are mangled).
@file:JvmName("d_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** height(height.dp). */
fun e(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
