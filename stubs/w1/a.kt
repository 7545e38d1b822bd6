// Stand-in under a scrambled name used by the app's files: the Constraints and Density reads that
// BoxWithConstraintsScope.maxWidth makes, which Java cannot call (their real names are mangled).
@file:JvmName("a")

package w1

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.Density

/** constraints.hasBoundedWidth of the box. */
fun d(scope: BoxWithConstraintsScope): Boolean = scope.constraints.hasBoundedWidth

/** constraints.maxWidth of the box, in pixels. */
fun h(scope: BoxWithConstraintsScope): Int = scope.constraints.maxWidth

/** density.toDp(px), as the Float a Dp compiles to. */
fun s0(density: Density, px: Int): Float = with(density) { px.toDp().value }
