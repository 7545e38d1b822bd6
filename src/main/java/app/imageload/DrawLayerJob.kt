package app.imageload

/**
 * Any failure while drawing, other than cancellation, is printed and yields null instead of propagating.
 */
suspend fun drawLayerJob(
    scope: kotlinx.coroutines.CoroutineScope,
    layerHost: ImageState,
    size: androidx.compose.ui.unit.IntSize?,
): Any? = runCatching { drawLayer(layerHost, size) as androidx.compose.ui.graphics.ImageBitmap? }
    .onFailure { if (it is kotlinx.coroutines.CancellationException) throw it; it.printStackTrace() }
    .getOrNull()
