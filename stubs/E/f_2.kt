// Stand-in under a scrambled name used by the app's Java files: foundation's LazyColumn in the
// form without overscroll, whose real overload is hidden from Java; and a placeholder for a
// composable the tree lacks (i).
@file:JvmName("f_2")

package E

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** LazyColumn(modifier, state, contentPadding, ..., userScrollEnabled, content) with its defaults. */
@Composable
fun m(
    modifier: Modifier? = Modifier,
    state: LazyListState? = rememberLazyListState(),
    contentPadding: PaddingValues? = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical? = if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    horizontalAlignment: Alignment.Horizontal? = Alignment.Start,
    flingBehavior: FlingBehavior? = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    content: (LazyListScope) -> Unit,
) = LazyColumn(
    modifier ?: Modifier, state ?: rememberLazyListState(), contentPadding ?: PaddingValues(0.dp), reverseLayout,
    verticalArrangement ?: Arrangement.Top, horizontalAlignment ?: Alignment.Start,
    flingBehavior ?: ScrollableDefaults.flingBehavior(), userScrollEnabled, content = content,
)

/**
 * A composable whose body the tree lacks (ReviewContent variant 0, the camera library's preview
 * with two callbacks, which nothing in the tree shows): a box of [size] dp in its place.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun i(size: Float, state: app.preview.PreviewState, onAction: (Any?) -> Unit) {
    Box(Modifier.size(size.dp))
}
