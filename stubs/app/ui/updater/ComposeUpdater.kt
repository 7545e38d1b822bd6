// Stand-in under a scrambled name used by the app's Java files: a grab-bag of composables, with
// colours as the Long they compile to (Java cannot call the real, mangled names).
@file:JvmName("ComposeUpdater")

package app.ui.updater

import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The centred title bar (ProfilePreviewLambda's only call): [title] in [titleColor]. The one caller
 * passes only modifier and title (slot 3 as null); the meaning of slots 3-7 is a guess and they are not read.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNUSED_PARAMETER")
@Composable
fun y(
    modifier: Modifier, title: String, titleColor: Long = Color.Unspecified.value.toLong(), slot3: Any? = null,
    slot4: Long = 0L, slot5: Long = 0L, slot6: Any? = null, slot7: Any? = null,
) = CenterAlignedTopAppBar(title = { Text(title, color = Color(titleColor.toULong())) }, modifier = modifier)
