/*
 * Runs BitmapLoadCoroutine for the source on Dispatchers.Default and stores its result in the
 * target state.
 */
package app.imagepicker

import androidx.compose.runtime.MutableState
import app.imageload.ImageSource
import app.imageload.LoadedImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class StateLoaderCoroutine(
    private val source: ImageSource,
    private val target: MutableState<LoadedImage?>
) {
    suspend fun load() {
        // The assignment happens after withContext returns, back in the caller's context.
        target.value = withContext(Dispatchers.Default, BitmapLoadCoroutine(source))
    }
}
