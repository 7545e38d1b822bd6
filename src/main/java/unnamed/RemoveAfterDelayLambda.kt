/*
 * Removes the first snackbar message after its display duration ends.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.ui.Message

class RemoveAfterDelayLambda(val state: SnackbarHostState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val messages = state.getMessages() as List<Message>
        // With no messages there is nothing to time, so the lambda returns immediately.
        val message = messages.firstOrNull() ?: return

        when (message.displayDuration) {
            MessageDuration.Short -> delay(4000L)
            MessageDuration.Medium -> delay(10000L)
            // An indefinite message effectively waits until cancellation.
            MessageDuration.Indefinite -> delay(Long.MAX_VALUE)
        }

        // The size check uses the snapshot taken before the wait. A lone message is hidden for 500
        // ms and then removed from a fresh copy of the list. With more messages it is removed at
        // once.
        if (messages.size == 1) {
            state.isShowing.value = false
            delay(500L)

            val remaining = state.getMessages().toMutableList().apply { remove(message) }
            state.messages.value = remaining
            state.isShowing.value = true
        } else {
            state.messages.value = state.getMessages().toMutableList().apply { remove(message) }
        }
    }
}
