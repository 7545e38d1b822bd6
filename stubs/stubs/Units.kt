// Helpers for the stand-ins in stubs/: turn the Long that a value class compiles to back into it.
package stubs

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp

/** The TextUnit packed in [packed] (type in bits 32-39, float value in bits 0-31). */
fun textUnit(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed and 0xFF_0000_0000L) {
        0x1_0000_0000L -> value.sp
        0x2_0000_0000L -> value.em
        else -> TextUnit.Unspecified
    }
}

/** PaddingValues(start, top, end, bottom) from dp values (for Java callers; the real one is mangled). */
fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): androidx.compose.foundation.layout.PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** The bottom padding of [padding], in dp. */
fun bottomPadding(padding: androidx.compose.foundation.layout.PaddingValues): Float = padding.calculateBottomPadding().value

/** The TextAlign of [value] (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End), boxed for material.TextKt's textAlign. */
fun textAlign(value: Int): Any = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}

/** [value] dp as a boxed Dp (for Java callers, which cannot box a value class). */
fun dp(value: Float): Any = value.dp

/** The width of [coordinates] in pixels (LayoutCoordinates.size, whose getter Java cannot call). */
fun width(coordinates: androidx.compose.ui.layout.LayoutCoordinates): Int = coordinates.size.width

/** The IntOffset packed in [packed] (x in the high 32 bits, y in the low), boxed (for Java callers, which cannot box a value class). */
fun intOffset(packed: Long): Any = androidx.compose.ui.unit.IntOffset((packed shr 32).toInt(), packed.toInt())
