package app.session

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

context(scope: CoroutineScope)
suspend fun SessionInput.ensureActiveSession(): Any? {
    // A scope without a job counts as inactive
    val jobIsNotActive = scope.coroutineContext[Job]?.isActive != true
    if (jobIsNotActive) throw SessionException()

    // The cast throws ClassCastException unless the scope is a SessionHandler.
    return (scope as SessionHandler).handle(this)
}
