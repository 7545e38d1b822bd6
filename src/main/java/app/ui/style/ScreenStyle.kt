package app.ui.style

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** The icon colour and size of a screen's controls. */
data class ScreenStyle(val iconColor: Color, val iconSize: Dp)
