/*
 * Builds a LayerGestureHandler over the shared holder and callbacks, then hands it to G0 with
 * stateOwner.
 */
package app.imageload

import W.o1_2

suspend fun invalidateLayerJob(
    stateOwner: W0.y_2,
    layerHolder: A7.u_2<InteractionData>,
    layer: LayerGestureCallbacks,
) = K0.c_2.G0(
    stateOwner,
    o1_2(
        true,
        LayerGestureHandler(
            layerHolder,
            layer,
        ),
        null,
    ),
)
