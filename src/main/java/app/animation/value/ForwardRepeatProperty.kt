/*
 * Extends a keyframed property backwards in time, before its first keyframe. Non-keyframed
 * sources, and times at or after the first keyframe, get a plain interpolation. In all other cases
 * a repeat interval starting at the first keyframe is taken from either a duration or a keyframe
 * count. The mode string then selects cycle, pingpong, offset or continue, and each mode samples
 * the source at a remapped time inside state.preserve.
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

class ForwardRepeatProperty(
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

        // A missing mode means cycle and a missing count means 0. Modes are matched
        // case-insensitively, and unknown ones fall through to the cycle at the bottom.
        val mode = (mode?.evaluate(property, context, state) ?: "cycle") as String
        val count = ((count?.evaluate(property, context, state) ?: 0) as Number).toInt()
        // first() throws if there are no keyframes.
        val firstKeyframeStart = source.keyframes.first().time

        val now = state.time

        // Allow hold
        if (now >= firstKeyframeStart) return source.interpolated(state)

        val start: Float
        val end: Float
        val period: Float
        if (useDuration) {
            // Animation interval
            start = firstKeyframeStart
            // Count 0 spans from the first keyframe to the layer's out point (0 if absent),
            // clamped at 0; otherwise the period is abs(frameRate * count).
            period = if (count == 0) {
                max(0f, (state.range.outPoint ?: 0f) - firstKeyframeStart)
            } else abs(state.composition.animation.frameRate * count)

            end = start + period
        } else {
            // Example: with keyframes at 0, 5, 10 and 20, count 2 ends the interval at time 10,
            // while count 0 or anything above 3 uses time 20.
            val lastKeyframe = if (count == 0 || count > source.keyframes.lastIndex) {
                source.keyframes.lastIndex
            } else {
                count
            }

            start = firstKeyframeStart
            end = source.keyframes[lastKeyframe].time

            period = end - start
        }

        // Animation interval:       |===========|
        // Before start:  <--------->|
        // After end:                           |--------->
        when (mode.lowercase()) {
            "pingpong" -> {
                val diff = start - now
                // diff is positive: now lies before animation start
                if ((diff / period).toInt() % 2 == 0) {
                    // Forward
                    // Map before start to cycle:  <---------|===========|
                    val remapped = diff % period + start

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

                val diff = start - now
                // Example: start 10, period 10 and now 3 give diff 7 and cycled 13, and one delta
                // is subtracted for each period reached, partial ones included.
                val cycled = period - diff % period + start

                val withDelta = state.preserve { context ->
                    context.time = cycled
                    source.interpolated(state)
                }

                return withDelta - (delta * ((diff / period).toInt() + 1))
            }

            "continue" -> {
                val firstFrameValue = state.preserve { context ->
                    context.time = start
                    source.interpolated(state)
                }
                val nextFrameValue = state.preserve { context ->
                    context.time = start + 0.001f
                    source.interpolated(state)
                }

                // Extrapolate linearly with the slope at the first keyframe
                val k = (firstFrameValue - nextFrameValue) * (start - now) * 1000

                return Values.add(firstFrameValue, k)
            }
        }

        // Map before start to cycle:  <---------|===========|
        val remappedToCycle = period - (start - now) % period + start

        return state.preserve { context ->
            context.time = remappedToCycle
            source.interpolated(state)
        }
    }
}
