// Helper for the stand-ins in stubs/: Compose's Updater.set, whose real name Java cannot call.
package stubs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** Updater.set: applies [block] to the node with [value] when inserting or when [value] changed. */
fun <T, V> updaterSet(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)
