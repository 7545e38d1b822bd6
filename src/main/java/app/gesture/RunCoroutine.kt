/*
 * Sets the state's target to the stored value, then passes DragInputs built with 2 and a
 * PairCoroutine to a.b.
 */
package app.gesture

import androidx.compose.material3.internal.a

internal class RunCoroutine(
    private val state: DragState,
    val value: Any?,
    val block: suspend (AnchorDragScope, DragAnchors, Any?) -> Unit
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        // The target is updated before the drag work is handed off.
        this.state.updateTarget(this.value)
        val inputs = DragInputs(this.state, 2)
        a.b(
            inputs, PairCoroutine(this.block, this.state)
        )
    }
}
