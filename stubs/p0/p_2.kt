// Stand-in under a scrambled name used by the app's Java files: material3's ButtonDefaults, with
// colours as the Long they compile to (Java cannot call the real, mangled names).
@file:JvmName("p_2")

package p0

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** ButtonDefaults.buttonColors(containerColor, contentColor); 0 leaves a colour at its default. */
@Composable
fun a(containerColor: Long, contentColor: Long): ButtonColors = ButtonDefaults.buttonColors(
    containerColor = if (containerColor == 0L) Color.Unspecified else Color(containerColor.toULong()),
    contentColor = if (contentColor == 0L) Color.Unspecified else Color(contentColor.toULong()),
)
