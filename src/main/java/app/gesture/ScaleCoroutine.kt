/*
 * Animates a drag offset from its current value to the position of a target anchor, starting from
 * a given velocity.
 */
package app.gesture

import androidx.compose.animation.core.animate
import kotlin.jvm.internal.Ref

internal class ScaleCoroutine(
    private val owner: DragState,
    private val velocity: Float
) : suspend (AnchorDragScope, DragAnchors, Any?) -> Unit {
    override suspend operator fun invoke(scope: AnchorDragScope, anchors: DragAnchors, target: Any?) {
        // A NaN position means the anchors give no place for this target, and then nothing is
        // animated.
        val targetOffset = anchors.positionOf(target)
        if (!targetOffset.isNaN()) {
            val ref = Ref.FloatRef()
            // A NaN current offset is treated as 0; for example, with an unset offset and a target
            // at 300, the animation runs from 0 to 300.
            val start = if (this.owner.offsetState.floatValue.isNaN()) 0f else this.owner.offsetState.floatValue
            ref.element = start
            // AnimationStep receives the drag scope and the Ref, which starts at the start value,
            // for each animation frame.
            animate(
                start,
                targetOffset,
                velocity,
                this.owner.animationSpec,
                AnimationStep(scope, ref)
            )
        }
    }
}
