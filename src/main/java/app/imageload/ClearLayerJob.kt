package app.imageload

import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableState

/**
 * With no transform held yet, nothing animates and the finally block just stores the new layer.
 */
suspend fun clearLayerJob(stateOwner: MutableState<ImageTransformation>, layer: ImageTransformation, layerHolder: MutableState<ImageTransformation?>) = try {
    // animate from the previously held transform, if there is one
    layerHolder.value?.let { oldLayer ->
        animate(
            0f,
            1f,
            block =
            TransformInterpolator(stateOwner, oldLayer, layer) as (Float, Float) -> Unit,
        )
    }
} finally {
    // ensure state set regardless of issues
    stateOwner.value = layer
    layerHolder.value = layer
}
