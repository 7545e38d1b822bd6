// Stand-in under a scrambled name used by the app's files: foundation's padding modifiers, which
// Java cannot call with a Dp (their real names are mangled).
@file:JvmName("a")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** padding(all.dp). */
fun o(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

/** padding(horizontal.dp, vertical.dp). */
fun p(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)
