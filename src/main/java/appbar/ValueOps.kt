// The value-class parameters are the Long they compile to, so that the app's Java files can call
// this composable (Java cannot call a mangled name).
@file:JvmName("ValueOps")

package appbar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.util.favoriteBrush
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

private val UNSPECIFIED = Color.Unspecified.value.toLong()

/**
 * A top bar with [title], a back arrow ([onNavigate]) and, when given, the favourite heart [icon] in
 * [iconTint] ([onAction]; AccountMenuItems' bars give none): the filled heart is a favourite that a click removes, the outline
 * one a recipe that a click adds. Colours are packed Color values.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun topBar(
    title: String,
    titleColor: Long = UNSPECIFIED,
    modifier: Modifier? = Modifier,
    containerColor: Long = MaterialTheme.colorScheme.surface.value.toLong(),
    icon: DrawableResource?,
    iconTint: Long,
    onNavigate: () -> Any?,
    onAction: () -> Unit = {},
    navigationTint: Long = LocalContentColor.current.value.toLong(),
) {
    val favorite = icon == favoriteBrush()
    TopAppBar(
        title = { Text(title, color = Color(titleColor.toULong())) },
        modifier = modifier ?: Modifier,
        navigationIcon = {
            IconButton(onClick = { onNavigate() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color(navigationTint.toULong()))
            }
        },
        actions = {
            if (icon != null) IconButton(onClick = onAction) {
                Icon(painterResource(icon), contentDescription = if (favorite) "Remove from favorites" else "Add to favorites", tint = Color(iconTint.toULong()))
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color(containerColor.toULong())),
    )
}
