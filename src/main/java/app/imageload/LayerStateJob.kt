/*
 * Builds the state action for this scope and these callbacks and passes it to m0.
 */
package app.imageload

suspend fun layerStateJob(
    scope: W0.y_2,
    layer: LayerGestureCallbacks,
) {

    Y6.k_2.m0(
        layerStateAction(scope, layer)
    )

}
