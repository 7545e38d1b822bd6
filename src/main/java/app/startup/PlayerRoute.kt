/*
 * Shows a full-screen box in the theme's fifth swatch with the app name centred in bold white
 * display type; it takes no parameters and reads no state.
 */
package app.startup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import app.ui.palette.ThemeColors

/** The start screen: the app's name on the theme colour while the route resolves. */
@Composable
fun PlayerRoute() {
    // Color(ULong) takes Compose's packed colour value, so swatchFive has to hold that packed
    // form; a plain ARGB number would give another colour.
    Box(Modifier.fillMaxSize().background(Color(ThemeColors.swatchFive.toULong())), contentAlignment = Alignment.Center) {
        Text("Recipes", color = Color.White, style = MaterialTheme.typography.displayMedium, fontWeight = FontWeight.Bold)
    }
}
