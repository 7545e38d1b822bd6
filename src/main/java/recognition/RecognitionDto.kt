package recognition

import dto.IngredientDto
import kotlinx.serialization.Serializable

/** POST recognition: what was recognised, the recipes that use it, and the history the scan was kept as. */
@Serializable
class RecognitionDto(
    @JvmField val name: String = "", @JvmField val ingredients: List<IngredientDto> = emptyList(), @JvmField val description: String = "",
    @JvmField val historyId: String? = null, @JvmField val recipes: List<IngredientDto> = emptyList(),
) {
    /** The recipes as recipe cards. */
    fun recipeCards() = recipes.map { it.toDomain() }
}
