// Stand-in under an invented name used by the app's Java files: material3's Icon for an
// ImageVector, with the tint as the Long it compiles to (Java cannot call the real, mangled name).
@file:JvmName("IconKt")

package material

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** material3 Icon(imageVector, contentDescription, modifier, tint). */
@Composable
fun Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier? = Modifier,
    tint: Long = LocalContentColor.current.value.toLong(),
) = androidx.compose.material3.Icon(imageVector, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
