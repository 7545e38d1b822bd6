/*
 * Publishes an initial active image state when a bitmap source, fitted into the container, yields
 * a decodable region.
 */
package app.imageload

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import kotlinx.coroutines.CoroutineScope

internal class TransformCoroutine(
    private val containerSize: IntSize,
    private val source: CropSource,
    private val resultState: MutableState<ActiveImageState?>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Starts as a 4x4 identity matrix; the same array is then given to CropGeometry.mapRect
        // and to decodeRegion.
        val matrix =
            floatArrayOf(1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f)
        val bitmapSource = this.source as BitmapCropSource
        val sourceRect = Rect(Offset.Zero, unpackSize(bitmapSource.size).toSize())
        // Maps the source bounds against the source rectangle fitted into the container bounds.
        CropGeometry.mapRect(
            matrix,
            sourceRect,
            CropGeometry.fitRect(sourceRect, Rect(Offset.Zero, containerSize.toSize()))
        )
        // The state is set only when decodeRegion returns a region; otherwise resultState keeps
        // its previous value.
        if (decodeRegion(containerSize, unpackSize(bitmapSource.size), matrix) != null) {
            this.resultState
                .value = ActiveImageState(bitmapSource.region, bitmapSource.data)
        }
    }
}
