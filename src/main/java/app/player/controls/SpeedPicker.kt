package app.player.controls

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import model.PickerState

/** The video player's speed picker: one row per speed, [current] in bold; a tap hands the speed to [onSelect]. */
@Composable
fun SpeedPicker(width: Float, current: PickerState, onSelect: (PickerState) -> Unit) {
    Column(Modifier.width(width.dp)) {
        PickerState.entries.forEach { speed ->
            Text(
                speed.label,
                Modifier.clickable { onSelect(speed) }.padding(8.dp),
                fontWeight = if (speed == current) FontWeight.Bold else null,
            )
        }
    }
}
