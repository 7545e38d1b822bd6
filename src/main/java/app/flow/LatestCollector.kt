package app.flow

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job

/**
 * Holds at most the newest session in slot; each call cancels the one it replaces.
 */
class LatestCollector(val slot: AtomicReference<Slot?>, val producer: (CoroutineScope) -> Any?, val action: suspend (Any?) -> Any?) {
    // Cancels and awaits the previous session before running the action for the new one.
    suspend operator fun invoke(scope: CoroutineScope): Any? = Slot(scope.coroutineContext.job, producer(scope)).also {
        // producer has already run, so it overlaps the old session until this join returns.
        slot.getAndSet(it)?.job?.cancelAndJoin()
    }.let { current ->
        try {
            action(current.value)
        } finally {
            // Clear the slot only while it still holds this session.
            while (!slot.compareAndSet(current, null) && slot.get() === current) Unit
        }
    }
}
