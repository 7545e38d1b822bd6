/*
 * Blinks by setting animationState.alpha to 1, then 0, every 500 ms until cancelled, after
 * pendingJob has been cancelled and joined so an earlier loop has stopped first.
 */
package app.animation.playback

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay

class BlinkLoopCoroutine(
    val pendingJob: Job?,
    val animationState: PulseState,
) : SuspendLambda(2) {
    override suspend fun invokeSuspend() {
        pendingJob?.cancelAndJoin()
        try {
            while (true) {
                animationState.alpha.set(1f)
                delay(500)
                animationState.alpha.set(0f)
                delay(500)
            }
        } finally {
            // Runs on cancellation too, so a stopped blink leaves alpha at 0.
            animationState.alpha.set(0f)
        }
    }
}
