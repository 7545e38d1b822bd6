package app.lifecycle

import app.event.ValueOps

/** Receives the events a [LifecycleRegistry] forwards. */
interface LifecycleObserver {
    fun dispatch(event: ValueOps)
}
