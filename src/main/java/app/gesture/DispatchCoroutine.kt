/*
 * A coroutine body that runs a block with one stored value, then cancels a given scope with
 * DragFinishedSignal once the block returns normally.
 */
package app.gesture

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class DispatchCoroutine(
    private val block: suspend (Any?) -> Unit,
    private val value: Any?,
    private val scope: CoroutineScope
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(launchScope: CoroutineScope) {
        this.block.invoke(this.value)
        // This cancels the whole scope, not just the launched job; when that scope is the
        // collecting scope from FlowCollectCoroutine, a finished block also ends the flow
        // collection.
        this.scope.cancel(DragFinishedSignal())
    }
}
