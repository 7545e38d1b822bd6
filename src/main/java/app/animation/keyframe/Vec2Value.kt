/*
 * Turns a keyframe value into a packed 2D point: a PackedColor passes through unchanged, a list
 * packs its first two numbers as x and y, and other input fails.
 */
package app.animation.keyframe

import app.player.ui.PackedColor
import kotlinx.serialization.Serializable

@Serializable(with = Vec2ValueSerializer::class)
public sealed class Vec2Value : BaseValue<PackedColor>() {
    public override fun convert(e: Any): PackedColor {
        val packed: Long = when (e) {
            is PackedColor -> e.packedValue
            is List<*> -> {
                val x = (e[0] as Number).toFloat()
                val y = (e[1] as Number).toFloat()
                pack(x, y)
            }
            else -> error("Failed to cast $e to Vec2")
        }
        return PackedColor(packed)
    }
}
