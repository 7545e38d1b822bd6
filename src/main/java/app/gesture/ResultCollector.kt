/*
 * Flow collector that allows only one block run at a time. Each new value cancels the previous
 * job, waits for it to finish, then launches a new run in the shared scope and stores its Job in
 * the Ref.
 */
package app.gesture

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class ResultCollector(
    private val resultHolder: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val block: suspend (Any?) -> Unit
) : FlowCollector<Any?> {

    // Cancels and awaits the previous run before starting one for the new value.
    override suspend fun emit(value: Any?) {
        val job = this.resultHolder.element
        if (job != null) {
            // Cancelling with DragFinishedSignal and then joining ensures the old block has fully
            // stopped before the new one starts, so two runs never overlap.
            job.cancel(DragFinishedSignal())
            job.join()
        }
        // UNDISPATCHED starts the new run on the current thread until its first suspension point,
        // so it begins before emit returns.
        this.resultHolder.element = this.scope.launch(
            start = CoroutineStart.UNDISPATCHED,
            block = DispatchCoroutine(this.block, value, this.scope)
        )
    }
}
