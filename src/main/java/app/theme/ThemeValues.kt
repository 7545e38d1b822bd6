package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Styles of the bottom sheet (ReviewContent variant 5). */
object ThemeValues {
    /** The text style of the sheet's header. */
    @JvmField
    val sheetHeader = TextStyle(fontWeight = FontWeight.SemiBold, fontSize = 16.sp)
}
