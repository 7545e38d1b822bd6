package recognition

import dto.IngredientDto
import kotlinx.serialization.Serializable

/** POST recognition: what was recognised and the recipes that use it. */
@Serializable
class RecognitionDto(@JvmField val name: String = "", @JvmField val ingredients: List<IngredientDto> = emptyList(), @JvmField val description: String = "")
