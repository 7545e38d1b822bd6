// Stand-in for Compose for Android's AndroidView (not in Compose Multiplatform desktop): the view is
// made once through its factory with the hosting activity as context and attached to the
// activity's window, as on Android; [update] runs on each recomposition. The offscreen scene
// cannot draw an Android view, so its place shows a plain grey box.
package androidx.compose.ui.viewinterop

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = {}) {
    val activity = LocalActivity.current
    val view = remember { factory(activity ?: error("AndroidView needs the hosting activity")) }
    DisposableEffect(view) {
        (activity as Activity).addContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        onDispose { (view.parent as? ViewGroup)?.removeView(view) }
    }
    SideEffect { update(view) }
    Box(modifier.background(Color(0xFF9E9E9E)))
}
