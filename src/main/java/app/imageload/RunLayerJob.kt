/*
 * Hands d two LayerPointerCallbacks that share the same callbacks and holder and differ only by
 * their index, 0 or 1.
 */
package app.imageload

import W.l1_2

suspend fun runLayerJob(
    stateOwner: W0.y_2,
    layerHolder: A7.u_2<InteractionData>,
    layer: LayerGestureCallbacks,
) = l1_2.d(
    stateOwner,
    LayerPointerCallback(layer, layerHolder, 0),
    null,
    LayerPointerCallback(layer, layerHolder, 1),
    5,
)
