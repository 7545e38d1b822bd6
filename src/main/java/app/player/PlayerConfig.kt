package app.player

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** How the video player draws its overlays (AppUtils LiveBadge, PlayerControls): text colour and style, bottom padding, the speed picker's width (its control is 1.25 times that); [onFinished] runs when the video has ended. */
data class PlayerConfig(
    val textColor: Color = Color.White,
    val textStyle: TextStyle = TextStyle.Default,
    val bottomPadding: Dp = 0.dp,
    val onFinished: () -> Unit = {},
    @get:JvmName("getSpeedPickerWidth") val speedPickerWidth: Dp = 40.dp,
) {
    /** Java's form (it cannot call the constructor with Color and Dp): the defaults with [onFinished]. */
    constructor(onFinished: () -> Unit) : this(Color.White, onFinished = onFinished)
}
