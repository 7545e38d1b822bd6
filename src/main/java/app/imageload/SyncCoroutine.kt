/*
 * Keeps an active image region in step with the current crop matrix. It computes the visible
 * region and reuses an existing state when the region has not changed. Otherwise it clears the
 * previous state, waits 500 ms, and publishes a new one. Because the delay is a suspension point,
 * cancelling the coroutine during it leaves the previous state cleared.
 */
package app.imageload

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield

internal class SyncCoroutine(
    private val containerSize: IntSize,
    private val source: CropSource,
    private val matrix: FloatArray,
    private val currentState: MutableState<ActiveImageState?>,
    private val previousState: MutableState<ActiveImageState?>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        if (currentState.value == null) {
            return
        }
        if (previousState.value == null) {
            // When nothing has been published yet, yielding once lets other pending work run
            // before the region is computed.
            yield()
        }
        // Assumes the source is a BitmapCropSource; any other CropSource throws
        // ClassCastException.
        val size = (this.source as BitmapCropSource).size
        // A null region ends the sync without changing either state.
        val region = decodeRegion(containerSize, unpackSize(size), matrix) ?: return
        val activeImageState = previousState.value
        if (activeImageState != null) {
            val previousRegion = activeImageState.region
            if (previousRegion == region) {
                return
            }
        }
        val activeImageState2 = currentState.value
        if (activeImageState2 != null) {
            val currentRegion = activeImageState2.region
            if (currentRegion == region) {
                // A matching current region is promoted to the previous state without any delay.
                previousState.value = currentState.value
                return
            }
        }
        previousState.value = null
        // Acts as a debounce: if a new run cancels this one within 500 ms, previousState stays
        // null.
        delay(500L)
        val bitmapSource = this.source as BitmapCropSource
        previousState.value = ActiveImageState(bitmapSource.region, bitmapSource.data)
    }
}
