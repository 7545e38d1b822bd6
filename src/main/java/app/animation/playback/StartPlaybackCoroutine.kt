/*
 * Hands the animation state and completion block straight to AnimationRunner.run, which does all
 * the work.
 */
package app.animation.playback

import app.functions.AnimationRunner
import kotlinx.coroutines.CoroutineScope

class StartPlaybackCoroutine(
    val animationState: AnimationState,
    val onComplete: suspend CoroutineScope.() -> Unit,
) : SuspendLambda(2) {
    override suspend fun invokeSuspend() {
        AnimationRunner.run(animationState, onComplete)
    }
}
