/*
 * Wraps material3's IconButton so an icon, its tint and size come in one call, with the click
 * passed straight to onClick.
 */
package app.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp

/** An icon button: [icon] in [tint] at [size]. */
@Composable
fun AppIconButton(icon: ImageVector, contentDescription: String?, tint: Color, size: Dp, onClick: () -> Unit) {
    // The size modifier sizes the icon only, so the button keeps IconButton's own size around it.
    IconButton(onClick = onClick) { Icon(icon, contentDescription, Modifier.size(size), tint) }
}
