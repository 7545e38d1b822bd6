/*
 * Starts playback for a layout node by building a PlaybackSession from the node's host, a
 * RendererAdapter and the host's registered Timeline. The session goes to onStart first and then
 * becomes controller.currentSession while the node runs it. With DebugFlags.enabled, a
 * TimelineCollector is launched alongside in the same scope.
 */
package app.animation.playback

import app.debug.DebugFlags
import app.functions.LayoutNode
import app.functions.LayoutNodeImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ContentLaunchCoroutine(
    val source: LayoutNode,
    val onStart: ((PlaybackSession) -> Unit)?,
    val controller: PlaybackController,
    val renderer: Renderer,
) : SuspendLambda(2) {
    override suspend fun invokeSuspend(scope: CoroutineScope) {
        // This is a smart cast, so any other LayoutNode type throws ClassCastException here.
        source as LayoutNodeImpl

        val timeline = ConfigRegistry.timelines.lookup(source.host) as Timeline

        val session = PlaybackSession(
            source.host, RendererAdapter(renderer), timeline
        )

        if (DebugFlags.enabled) {
            scope.launch(block = TimelineCollector(controller, timeline))
        }

        onStart?.invoke(session)

        controller.currentSession = session
        try {
            source.runSession(session)
        } finally {
            // Cleared after normal return, failure or cancellation, so the controller does not
            // keep a finished session.
            controller.currentSession = null
        }
    }
}
