/*
 * Waits 100 milliseconds, then marks the snackbar host as showing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private class DelayedSetLambda(val state: SnackbarHostState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(100L)
        state.isShowing.value = true
    }
}
