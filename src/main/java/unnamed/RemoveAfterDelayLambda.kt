package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private class RemoveAfterDelayLambda(val state: SnackbarHostState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val messages = state.messages
        // With no messages, this returns at once without waiting.
        val message = messages.firstOrNull() ?: return

        when (message.timing) {
            SnackbarTiming.Short -> delay(4000L)
            SnackbarTiming.Medium -> delay(10000L)
            // A Permanent message is never removed unless this coroutine is cancelled.
            SnackbarTiming.Permanent -> delay(Long.MAX_VALUE)
        }

        if (messages.size == 1) {
            state.isShowing = false
            // Hidden for 500 ms before the list changes and the host reappears.
            delay(500L)

            val remaining = state.messages.toMutableList().apply { remove(message) }
            state.messages = remaining
            state.isShowing = true
        }
    }
}
