/*
 * Adapts a two-argument drag block into a one-argument suspend function by supplying the drag
 * scope of a DragState.
 */
package app.gesture

internal class AwaitCoroutine(
    val block: suspend (AnchorDragScope, DragAnchors) -> Unit,
    val state: DragState
) : suspend (DragAnchors) -> Unit {
    /**
     * Each call reads state.dragScope at call time, so the block sees whatever scope the state
     * holds when invoked.
     */
    override suspend operator fun invoke(value: DragAnchors) {
        this.block.invoke(
            this.state.dragScope,
            value
        )
    }
}
