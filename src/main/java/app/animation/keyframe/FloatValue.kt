/*
 * Turns a keyframe value into a Float: a number converts directly, a list gives its first element,
 * and anything else raises an error.
 */
package app.animation.keyframe

import kotlinx.serialization.Serializable

@Serializable(with = FloatValueSerializer::class)
sealed class FloatValue : BaseValue<Float>() {
    public override fun convert(e: Any): Float {
        var number: Any? = e
        if (number !is Number) {
            if (number !is List<*>) {
                error("Failed to cast $number to number")
            }
            number = (number as List<*>)[0]
        }
        return (number as Number).toFloat()
    }
}
