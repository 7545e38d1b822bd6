package app.lifecycle

import app.event.ValueOps

/** The create event; the registry moves to CREATED. */
object OnCreateEvent : ValueOps() {
    override fun toString() = "OnCreateEvent"
}
