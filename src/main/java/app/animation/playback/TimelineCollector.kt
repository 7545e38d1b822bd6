/*
 * Waits for one frame from the context's frame clock, then feeds each value of
 * controller.frameFlow() into a FrameCollector bound to the timeline.
 */
package app.animation.playback

import app.frame.FrameClocks
import app.ui.internal.ValueMapperLambda
import kotlin.coroutines.coroutineContext

class TimelineCollector(
    val controller: PlaybackController,
    val frameSource: Timeline,
) : SuspendLambda(2) {
    override suspend fun invokeSuspend() {
        FrameClocks.of(coroutineContext).awaitFrame(ValueMapperLambda(11, PlaybackFrameCallback))
        // A null flow ends the coroutine.
        val flow = controller.frameFlow() ?: return
        flow.collect(FrameCollector(0, frameSource))
    }
}
