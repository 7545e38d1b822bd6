/*
 * Unpacks a pair of anchors and a target, and calls a three-argument drag block with the owner's
 * drag scope.
 */
package app.gesture

internal class PairCoroutine(
    private val block: suspend (AnchorDragScope, DragAnchors, Any?) -> Unit,
    private val owner: DragState
) : suspend (Pair<Any?, Any?>) -> Unit {
    override suspend operator fun invoke(value: Pair<Any?, Any?>) {
        // The unchecked cast throws ClassCastException when the first element is not DragAnchors.
        val first = value.first as DragAnchors
        this.block.invoke(this.owner.dragScope, first, value.second)
    }
}
