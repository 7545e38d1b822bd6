/*
 * Extends a keyframed property forward in time, past its last keyframe. Non-keyframed sources, and
 * times at or before the last keyframe, get a plain interpolation. Otherwise a repeat interval
 * ending at the last keyframe comes from a duration or a keyframe count. The mode string selects
 * cycle, pingpong, offset or continue, and each mode samples the source at a remapped time inside
 * state.preserve.
 */
package app.animation.value

import app.animation.keyframe.AnimatableProperty
import app.animation.keyframe.KeyframedProperty
import app.bridge.AnimationContext
import app.bridge.PropertyEvaluator
import app.bridge.PropertyReference
import app.expression.ExpressionState
import app.value.Values
import kotlin.math.abs
import kotlin.math.max

class ReverseRepeatProperty(
    property: PropertyReference,
    val mode: PropertyEvaluator?,
    val count: PropertyEvaluator?,
    val useDuration: Boolean,
) : PropertyEvaluator {
    val property: PropertyEvaluator = property

    override fun evaluate(
        property: AnimatableProperty<*>,
        context: AnimationContext,
        state: ExpressionState
    ): Any? {
        val source = this.property.evaluate(property, context, state) as AnimatableProperty<Any>
        if (source !is KeyframedProperty) return source.interpolated(state)

        // A missing mode means cycle and a missing count means 0; unknown modes end in the plain
        // cycle at the bottom.
        val mode = (mode?.evaluate(property, context, state) ?: "cycle") as String
        val count = ((count?.evaluate(property, context, state) ?: 0) as Number).toInt()
        // last() throws if there are no keyframes.
        val lastKeyframeEnd = source.keyframes.last().time

        val now = state.time

        // Allow hold
        if (now <= lastKeyframeEnd) return source.interpolated(state)

        val start: Float
        val end: Float
        val period: Float
        if (useDuration) {
            // Animation interval
            period = if (count == 0) {
                max(0f, lastKeyframeEnd - (state.range.inPoint ?: 0f))
            } else abs(state.composition.animation.frameRate * count)
            start = lastKeyframeEnd - period
            end = lastKeyframeEnd
        } else {
            // Counts keyframes back from the end: with keyframes at 0, 5, 10 and 20, count 1
            // starts at time 10, while count 0 or anything above 3 starts at time 0.
            val lastKeyframe = if (count == 0 || count > source.keyframes.lastIndex) {
                source.keyframes.lastIndex
            } else {
                count
            }

            start = source.keyframes[source.keyframes.lastIndex - lastKeyframe].time
            end = lastKeyframeEnd

            period = end - start
        }

        // Animation interval:       |===========|
        // Before start:  <--------->|
        // After end:                           |--------->
        when (mode.lowercase()) {
            "pingpong" -> {
                val diff = now - start
                // diff is measured from the start of the interval
                if ((diff / period).toInt() % 2 == 1) {
                    // Reverse
                    val remapped = period - diff % period + start

                    val evaluated = state.preserve { context ->
                        context.time = remapped
                        source.interpolated(state)
                    }

                    return evaluated
                }
            }

            "offset" -> {
                // [------|==========----------]
                val startValue = state.preserve { context ->
                    context.time = start
                    source.interpolated(state)
                }
                val delta = state.preserve { context ->
                    context.time = end
                    source.interpolated(state)
                } - startValue

                val diff = now - start
                // Example: start 0, end 10 and now 23 sample time 3 and add two deltas, one for
                // each completed period.
                val cycled = diff % period + start

                val withDelta = state.preserve { context ->
                    context.time = cycled
                    source.interpolated(state)
                }

                return Values.add(delta * (diff / period).toInt(), withDelta)
            }

            "continue" -> {
                val lastFrameValue = state.preserve { context ->
                    context.time = lastKeyframeEnd
                    source.interpolated(state)
                }
                val prevFrameValue = state.preserve { context ->
                    context.time = lastKeyframeEnd - 0.001f
                    source.interpolated(state)
                }

                // Extrapolate linearly with the slope at the last keyframe
                val k = (lastFrameValue - prevFrameValue) * ((now - lastKeyframeEnd) / 0.001)

                return Values.add(lastFrameValue, k)
            }
        }

        // Map after end to cycle:               |<=========>-----------|
        val remappedToCycle = (now - start) % period + start

        return state.preserve { context ->
            context.time = remappedToCycle
            source.interpolated(state)
        }
    }
}
