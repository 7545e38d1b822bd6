// Stand-in under a scrambled name used by the app's Java files: Compose's modifier
// materialization and material3's IconButton in its form without a shape (called from Java; the
// content a ComposableLambda), and
// a search bar whose body the tree lacks (ReviewContent variant 1): the query and a clear button.
@file:JvmName("r_2")

package D

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** Composer.materialize(modifier). */
fun B0(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

/** IconButton(onClick, modifier, enabled, colors, interactionSource, content) with its defaults. */
@Composable
fun k(
    onClick: () -> Unit,
    modifier: Modifier? = Modifier,
    enabled: Boolean = true,
    colors: IconButtonColors? = IconButtonDefaults.iconButtonColors(),
    interactionSource: MutableInteractionSource? = null,
    content: (Composer, Int) -> Any?,
) = IconButton(
    onClick = onClick, modifier = modifier ?: Modifier, enabled = enabled,
    colors = colors ?: IconButtonDefaults.iconButtonColors(), interactionSource = interactionSource,
    content = @Suppress("UNCHECKED_CAST") (content as @Composable () -> Unit),
)

/** The search bar: the query (a tap runs [onSearch]) and a button running [onClear]. */
@Composable
fun p(query: String, onClear: () -> Unit, onSearch: () -> Unit = {}) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(query, Modifier.weight(1f).clickable(onClick = onSearch))
        IconButton(onClick = onClear) { Icon(Icons.Filled.Clear, contentDescription = "Clear") }
    }
}
