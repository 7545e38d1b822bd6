// Stand-in under an invented name used by the app's Java files: material3's card colours and
// elevation and its CircularProgressIndicator, with colours as the Long and Dp as the Float they
// compile to (Java cannot call the real, mangled names).
@file:JvmName("CardKt")

package material

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

/** CardDefaults.cardColors(containerColor). */
@Composable
fun cardColors(containerColor: Long): CardColors = CardDefaults.cardColors(containerColor = Color(containerColor.toULong()))

/** CardDefaults.cardElevation(defaultElevation dp). */
@Composable
fun cardElevation(elevation: Float): CardElevation = CardDefaults.cardElevation(defaultElevation = elevation.dp)

/** CircularProgressIndicator(modifier, color, strokeWidth dp, trackColor, strokeCap) with its defaults. */
@Composable
fun CircularProgressIndicator(
    modifier: Modifier? = Modifier, color: Long, strokeWidth: Float,
    trackColor: Long = ProgressIndicatorDefaults.circularIndeterminateTrackColor.value.toLong(),
    strokeCap: Int = 0,
) = CircularProgressIndicator(
    modifier ?: Modifier, Color(color.toULong()), strokeWidth.dp, Color(trackColor.toULong()),
    if (strokeCap == 1) StrokeCap.Round else if (strokeCap == 2) StrokeCap.Square else ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
)
