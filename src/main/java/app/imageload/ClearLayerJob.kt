package app.imageload

import T.f_2
import s0.l0_2

/**
 * With no transform held yet, nothing animates and the finally block just stores the new layer.
 */
suspend fun clearLayerJob(stateOwner: l0_2, layer: LayerTransform, layerHolder: l0_2) = try {
    // animate from the previously held transform, if there is one
    (layerHolder.value as LayerTransform?)?.let { oldLayer ->
        f_2.e(
            1f,
            null,
            TransformInterpolator(stateOwner, oldLayer, layer),
            12,
        )
    }
} finally {
    // ensure state set regardless of issues
    stateOwner.value = layer
    layerHolder.value = layer
}
