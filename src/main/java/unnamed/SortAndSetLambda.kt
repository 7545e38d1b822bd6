package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SortAndSetLambda(val state: SnackbarHostState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(500L)

        // The top (last) message goes, on a copy, which is then assigned back as a new list.
        val newMessages = state.getMessages().toMutableList()
        newMessages.removeLast()
        state.messages.value = newMessages
        state.isShowing.value = true
    }
}
