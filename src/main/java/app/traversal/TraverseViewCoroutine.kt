/*
 * Yields the view itself, then, for a ViewGroup, everything ViewTreeIterator produces from its
 * children.
 */
package app.traversal

import android.view.View
import android.view.ViewGroup
import kotlin.sequences.SequenceScope

suspend fun SequenceScope<View>.traverseView(view: View) {
    yield(view)
    if (view is ViewGroup) {
        yieldAll(
            ViewTreeIterator(IteratorImpl(0, view))
        )
    }
}
