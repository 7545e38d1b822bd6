package app.resource

/** A holder of one module's generated Compose resources: its drawables, or its fonts. */
interface ResourceSet
