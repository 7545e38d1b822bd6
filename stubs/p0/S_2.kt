// Stand-in under a scrambled name used by the app's Java files: material3's CardDefaults, with
// colours as the Long they compile to.
@file:JvmName("S_2")

package p0

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** CardDefaults.cardColors(containerColor). */
@Composable
fun a(containerColor: Long): CardColors = CardDefaults.cardColors(containerColor = Color(containerColor.toULong()))

/** The card's elevation in dp (see p0.u_2). */
fun c(elevation: Float): u_2 = u_2(elevation)
