// Stand-in under a scrambled name used by the app's Java files: foundation-layout's size
// modifiers, with Dp as the Float it compiles to (Java cannot call the real, mangled names).
@file:JvmName("d_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** fillMaxSize(fraction). */
fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

/** fillMaxWidth(fraction). */
fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

/** height(height dp). */
fun e(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/** size(size dp). */
fun h(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/** fillMaxHeight(fraction). */
fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

/** size(width dp, height dp). */
fun i(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

/** width(width dp). */
fun k(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

/** wrapContentWidth() with its defaults. */
@Suppress("UNUSED_PARAMETER")
fun n(modifier: Modifier, align: Alignment.Horizontal?, mask: Int): Modifier = modifier.wrapContentWidth()
