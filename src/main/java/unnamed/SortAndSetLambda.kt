package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import m7.W1

private class SortAndSetLambda(val state: SnackbarHostState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(500L)

        // W1 works on a copy, which is then assigned back as a new list.
        val newMessages = state.messages.toMutableList()
        newMessages.W1()
        state.messages = newMessages
        state.isShowing = true
    }
}
