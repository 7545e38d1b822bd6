/*
 * Turns a snapshot-state reader into a flow and runs a block for each value it emits. A
 * ResultCollector handles each emission, and the shared Ref holds the job of the run currently in
 * progress.
 */
package app.gesture

import androidx.compose.runtime.snapshotFlow
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class FlowCollectCoroutine(
    private val factory: () -> Any?,
    private val block: suspend (Any?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Starts empty, so the first emission launches without cancelling anything.
        val resultHolder = Ref.ObjectRef<Job?>()
        val createFlow = snapshotFlow(this.factory)
        // Suspends until the flow ends or the scope is cancelled, for example by DispatchCoroutine
        // after a block finishes.
        createFlow.collect(
            ResultCollector(
                resultHolder,
                scope,
                this.block
            )
        )
    }
}
