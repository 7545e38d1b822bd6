// Stand-in under a scrambled name used by the app's files: TextStyle.copy with a mask, as the
// app's Java files call it (Java cannot call the real copy, whose name is mangled).
@file:JvmName("M_2")

package j1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import stubs.textUnit

/**
 * The copy of [base] with the slots whose mask bit is clear taken from the arguments: bit 0
 * [color], bit 1 [fontSize] (a packed TextUnit), bit 2 [fontWeight]. The other slots are left to
 * default at every call site, so they are not read.
 */
@Suppress("UNUSED_PARAMETER")
fun a(
    unused: Int, mask: Int, color: Long, fontSize: Long, slot4: Long, slot5: Long, slot6: Any?,
    base: TextStyle, slot8: Any?, slot9: Any?, fontWeight: FontWeight?, slot11: Any?, slot12: Any?,
): TextStyle = base.copy(
    color = if (mask and 1 != 0) base.color else Color(color.toULong()),
    fontSize = if (mask and 2 != 0) base.fontSize else textUnit(fontSize),
    fontWeight = if (mask and 4 != 0) base.fontWeight else fontWeight,
)
