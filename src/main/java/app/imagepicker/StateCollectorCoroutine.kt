/*
 * When enabled, hands the image held in the shared state to the loader and clears that state on an
 * idle, loading or error result, passing errors to the failure handler; any other result leaves
 * the state as it is.
 */
package app.imagepicker

import androidx.compose.runtime.MutableState
import app.imageload.ImageLoader
import app.imageload.LoadResult
import app.imageload.LoadImageBlock
import app.imageload.LoadedImage
import app.imageload.LoadDispatcher
import app.imageload.RequestContext

internal class StateCollectorCoroutine(
    private val enabled: Boolean,
    private val sharedState: MutableState<LoadedImage?>,
    private val collector: ImageLoader,
    private val failureHandler: (Throwable) -> Unit
) {
    suspend fun run() {
        if (!enabled) {
            return
        }

        // An empty state means there is nothing to load, so the loader is never called.
        val image = sharedState.value ?: return
        when (val result = collector.loadImage(RequestContext(LoadDispatcher), LoadImageBlock(image))) {
            LoadResult.Idle, is LoadResult.Loading -> sharedState.value = null
            is LoadResult.Error -> {
                // The state is cleared before the handler runs, so the handler already sees null.
                sharedState.value = null
                failureHandler(result.error)
            }
        }
    }
}
