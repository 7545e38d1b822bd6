package app.ui.content

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Flags an error with the given message, then clears it after a short delay.
 */
class StatusResetTask(
    private val holder: BaseViewModel,
    private val tag: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * Loading is cleared in the same atomic update that sets the error.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        holder.stateFlow.update { UiState.copy(it, false, true, false, tag, 4) }
        // The error and message stay set for 100 ms, then only those two fields are reset.
        delay(100)
        holder.stateFlow.update { UiState.copy(it, false, false, false, "", 5) }
    }
}
