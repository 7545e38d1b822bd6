/*
 * Runs ContentLaunchCoroutine inside coroutineScope, which makes any debug collector it launches a
 * child; this call returns only after that child completes too.
 */
package app.animation.playback

import app.functions.LayoutNode
import kotlinx.coroutines.coroutineScope

class ScopeLaunchCoroutine(
    val onStart: ((PlaybackSession) -> Unit)?,
    val controller: PlaybackController,
    val renderer: Renderer,
) : SuspendLambda(2) {
    override suspend fun invokeSuspend(input: LayoutNode) {
        coroutineScope(ContentLaunchCoroutine(input, onStart, controller, renderer))
    }
}
