// Stand-in under a scrambled name used by the app's Java files: a grab-bag of composables, with
// colours as the Long they compile to (Java cannot call the real, mangled names).
@file:JvmName("ComposeUpdater")

package app.ui.updater

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.unit.dp

/**
 * The centred title bar (ProfilePreviewLambda; ScreenComposable variant 2, the search bar): [title] on
 * [containerColor], a back arrow tinted [iconColor] when [onBack] is given, and [content] under the bar.
 * Slot meanings are guesses from the two callers (the search bar passes white, _, white, primary, pop,
 * field); slots 3 and 4 are not read.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNUSED_PARAMETER")
@Composable
fun y(
    modifier: Modifier = Modifier, title: String, containerColor: Long = Color.Unspecified.value.toLong(), slot3: Any? = null,
    slot4: Long = 0L, iconColor: Long = Color.Unspecified.value.toLong(), onBack: (() -> Any?)? = null,
    content: (@Composable () -> Unit)? = null,
) {
    val container = Color(containerColor.toULong())
    Column(if (container.isSpecified) modifier.background(container) else modifier) {
        CenterAlignedTopAppBar(
            title = { Text(title) },
            navigationIcon = {
                if (onBack != null) IconButton(onClick = { onBack() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color(iconColor.toULong()))
                }
            },
            colors = if (container.isSpecified) TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = container)
            else TopAppBarDefaults.centerAlignedTopAppBarColors(),
        )
        if (content != null) Column(Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp)) { content() }
    }
}
