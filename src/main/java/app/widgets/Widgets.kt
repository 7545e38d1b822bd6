/*
 * Draws a centred row of tappable star icons for picking a rating. The chosen rating is held in
 * remembered state, so it persists across recompositions. Each tap both updates that state and
 * reports the tapped star's number.
 */
@file:JvmName("Widgets")

package app.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A row of [maxStars] stars, centred; a tap lights the stars up to it and passes its number to [onRating]. */
@Composable
fun ratingBar(modifier: Modifier? = Modifier, maxStars: Int, onRating: (Int) -> Any?) {
    // Starts at 0, so no star is lit before the first tap; the caller cannot set an initial
    // rating.
    var rating by remember { mutableIntStateOf(0) }
    Row(modifier ?: Modifier, horizontalArrangement = Arrangement.Center) {
        for (star in 1..maxStars) {
            // Tapping star 3 sets rating to 3, so stars 1 to 3 take the lit tint on the next
            // recomposition and the rest keep the other tint.
            IconButton(onClick = { rating = star; onRating(star) }) {
                Icon(
                    Icons.Filled.Star,
                    contentDescription = "$star stars",
                    tint = if (star <= rating) Color(0xFFF2B01E) else Color(0xFFCBD5E1),
                )
            }
        }
    }
}
