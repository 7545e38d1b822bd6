package app.ui.content

import kotlinx.coroutines.CoroutineScope

/**
 * Runs an action between the loading and idle states.
 */
class DelayedAction(
    private val holder: BaseViewModel,
    private val action: suspend () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.setLoading()
        // setIdle runs only after the action returns normally.
        action()
        holder.setIdle()
    }
}
