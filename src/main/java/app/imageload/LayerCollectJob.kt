/*
 * Hands stateOwner to G0 with a block that runs layerMeasureJob on its receiver, sharing this
 * holder and these callbacks.
 */
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
package app.imageload

suspend fun layerCollectJob(
    stateOwner: W0.y_2,
    layerHolder: A7.u_2<InteractionData>,
    layer: LayerGestureCallbacks,
) = K0.c_2.G0(stateOwner) {
    layerMeasureJob(this, layerHolder, layer)
}
