package app.event

/** A lifecycle event of the image picker's lifecycle tracker (app/lifecycle): create, start, resume, pause, stop, destroy. */
abstract class ValueOps
