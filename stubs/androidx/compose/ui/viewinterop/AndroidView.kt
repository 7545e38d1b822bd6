// Stand-in for Compose for Android's AndroidView (not in Compose Multiplatform desktop): the view is
// created once through its factory with the hosting activity as context, joins the activity's view
// tree while composed, and is updated on every recomposition, but it is not drawn: a plain light
// box takes its place on the screen.
package androidx.compose.ui.viewinterop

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

/** No update. */
val NoOpUpdate: View.() -> Unit = {}

@Composable
fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = NoOpUpdate) {
    val context = LocalActivity.current ?: error("AndroidView needs the activity's setContent")
    val view = remember { factory(context) }
    DisposableEffect(view) {
        context.addContentView(view, ViewGroup.LayoutParams(0, 0))
        onDispose { (view.parent as? ViewGroup)?.removeView(view) }
    }
    SideEffect { update(view) }
    Box(modifier.background(Color(0xFFF1F5F9)))
}
