// Stand-in for Compose for Android's setContent (not served for the JVM): hosts the content in
// Compose Multiplatform's offscreen scene, owned by the activity, at a phone's size.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.Dispatchers

const val SCREEN_WIDTH = 720
const val SCREEN_HEIGHT = 1560

fun ComponentActivity.setContent(parent: CompositionContext? = null, content: @Composable () -> Unit) {
    scene?.close()
    scene = ImageComposeScene(SCREEN_WIDTH, SCREEN_HEIGHT, Density(2f), Dispatchers.Unconfined, content)
    renderFrame()
}
