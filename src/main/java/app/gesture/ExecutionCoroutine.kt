/*
 * Builds DragInputs for the owner with the argument 1 and hands them, together with an
 * AwaitCoroutine wrapping the block, to a.b.
 */
package app.gesture

import androidx.compose.material3.internal.a

internal class ExecutionCoroutine(
    val owner: DragState,
    val block: suspend (AnchorDragScope, DragAnchors) -> Unit
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // The second argument is 1 here, while RunCoroutine passes 2 for the pair-based path.
        val inputs = DragInputs(this.owner, 1)
        a.b(
            inputs,
            AwaitCoroutine(this.block, this.owner)
        )
    }
}
