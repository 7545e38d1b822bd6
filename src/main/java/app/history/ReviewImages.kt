/*
 * Lays out the review's pictures in one row that does not scroll. Each picture's box gets its
 * remove control from AccountScreenContent variant 0.
 */
package app.history

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.dp
import app.ui.compose.AccountScreenContent

/** The review's pictures in a row, each 96 square with its × (AccountScreenContent variant 0) passing it to [onRemove]. */
@Composable
fun ReviewImages(images: List<ImageBitmap>, onRemove: (ImageBitmap) -> Any?, modifier: Modifier? = Modifier) {
    // A null modifier falls back to the plain Modifier. Three pictures need 3 × 96 + 2 × 8 = 304
    // dp of width.
    Row((modifier ?: Modifier).fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (image in images) {
            Box(Modifier.size(96.dp)) { AccountScreenContent(image, 0, onRemove)(null) }
        }
    }
}
