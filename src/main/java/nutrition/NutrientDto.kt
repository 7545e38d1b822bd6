/*
 * Decodes one nutrient entry; missing amount becomes 0.0, missing unit empty.
 */
package nutrition

import kotlinx.serialization.Serializable

@Serializable
class NutrientDto(@JvmField val name: String, @JvmField val amount: Double = 0.0, @JvmField val unit: String = "")
