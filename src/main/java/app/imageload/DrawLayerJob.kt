package app.imageload

/**
 * Any failure while drawing is printed and yields null instead of propagating.
 */
suspend fun drawLayerJob(
    scope: O7.E_2,
    layerHost: LayerHost,
    size: w1.j_2?,
): Any? = runCatching { drawLayer(layerHost, size) as L0.J_2? }
    .onFailure { it.printStackTrace() }
    .getOrNull()
