// Stand-in for Compose for Android's setContent (not served for the JVM): hosts the content in
// Compose Multiplatform's offscreen scene, owned by the activity, at a phone's size.
package androidx.activity.compose

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.unit.Density

const val SCREEN_WIDTH = 720
const val SCREEN_HEIGHT = 1560

/** The activity hosting the composition (BackHandler registers with it). */
val LocalActivity = staticCompositionLocalOf<Activity?> { null }

fun ComponentActivity.setContent(parent: CompositionContext? = null, content: @Composable () -> Unit) {
    scene?.close()
    scene = ImageComposeScene(SCREEN_WIDTH, SCREEN_HEIGHT, Density(2f), mainDispatcher) {
        CompositionLocalProvider(LocalActivity provides this@setContent) { content() }
    }
    renderFrame().close()
}
