/*
 * Records one pointer gesture into the shared InteractionData, then runs the matching callbacks.
 * The holder is reset, seeded from the first awaited change, and then updated batch by batch: the
 * pointer count and its peak are adjusted, and the tracked change's position goes to nextPos. The
 * loop ends once the count reaches zero. After that, isDrag and isZoom are checked independently,
 * so both actions can run for a single gesture.
 */
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
package app.imageload

import W.l1_2
import kotlin.math.max

// awaits the first down, tracks pointers until all are released, then notifies the callbacks
suspend fun layerMeasureJob(
    scope: W0.L_2,
    layerHolder: A7.u_2<InteractionData>,
    layer: LayerGestureCallbacks,
) {
    layerHolder.X = InteractionData()
    // update interactionData
    val down = l1_2.c(scope, 2) as W0.s_2
    layerHolder.X.apply {
        dragId = down.a
        pos = down.c
        pointers = 1
        maxPointers = 1
    }

    // loop while any pointer is down
    while (layerHolder.X.pointers > 0) {
        val busChange = scope.a(W0.l_2.Initial) as W0.k_2
        var prev: W0.s_2? = null

        // handle event
        busChange.a.forEach { next ->
            when {
                O7.G_2.s(next) -> layerHolder.X.pointers += 1
                O7.G_2.u(next) -> layerHolder.X.pointers -= 1
            }
            layerHolder.X.maxPointers = max(layerHolder.X.maxPointers, layerHolder.X.pointers)
            if (W0.r_2.a(next.a, layerHolder.X.dragId)) {
                prev = next
            }
        }

        // fall back to the first pressed pointer
        if (prev == null) prev = busChange.a.firstOrNull { it.d }

        prev?.let { next ->
            layerHolder.X.nextPos = next.c
            // Switching to another pointer moves anchorPos to that pointer's position, so later
            // offsets are not measured from the old pointer.
            if (!W0.r_2.a(layerHolder.X.dragId, next.a)) {
                layerHolder.X.anchorPos = layerHolder.X.nextPos
                layerHolder.X.dragId = next.a
            }
        }
    }
    if (layerHolder.X.isDrag) {
        (layer.dragAction.value as DragAction).run()
    }
    if (layerHolder.X.isZoom) {
        (layer.zoomAction.value as ZoomAction).run()
    }
}
