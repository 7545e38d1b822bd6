package dto

import kotlinx.serialization.Serializable
import model.Ingredient
import nutrition.NutrientDto
import review.ReviewDto

/** An entry of GET histories. */
@Serializable
class HistoryDto(
    @JvmField val id: String, @JvmField val title: String = "", @JvmField val imageUrl: String = "",
    @JvmField val description: String = "", @JvmField val category: String = "",
    @JvmField val createdAt: String = "", @JvmField val updatedAt: String = "", @JvmField val isReviewed: Boolean = false,
)

/**
 * One entry of the lists the client reads through this class: the ingredients of a recipe and of
 * a recognition ({id, name, amount}) and the recipes of a search, a category or the favourites
 * (what a recipe card shows).
 */
@Serializable
data class IngredientDto(
    val id: String, val name: String = "", val amount: String = "", val title: String = "", val imageUrl: String = "",
    val difficulty: String = "", val cookingTime: Long = 0, val rating: Double = 0.0, val calories: Int = 0,
    val isFavorite: Boolean = false, val favoritesCount: Long = 0,
) {
    fun toDomain() = Ingredient(id, name, amount, title, imageUrl, difficulty, cookingTime, rating, calories, isFavorite, favoritesCount)
}

@Serializable
class CategoryDto(@JvmField val id: String, @JvmField val name: String)

/** An entry of GET recipes/home, with what its recipe card shows. */
@Serializable
class RecipeSummaryDto(
    @JvmField val id: String, @JvmField val title: String = "", @JvmField val ingredients: List<IngredientDto> = emptyList(),
    @JvmField val imageUrl: String = "", @JvmField val difficulty: String = "", @JvmField val cookingTime: Long = 0,
    @JvmField val rating: Double = 0.0, @JvmField val favoritesCount: Long = 0,
)

/** GET recipes/{id}. */
@Serializable
class RecipeDetailDto(
    @JvmField val id: String, @JvmField val isFavorite: Boolean = false, @JvmField val title: String = "",
    @JvmField val description: String = "", @JvmField val imageUrl: String = "",
    @JvmField val ingredients: List<IngredientDto> = emptyList(), @JvmField val instructions: List<String> = emptyList(),
    @JvmField val tags: List<String> = emptyList(), @JvmField val rating: Double = 0.0, @JvmField val cookingTime: Long = 0,
    @JvmField val difficulty: String = "", @JvmField val cuisine: String = "", @JvmField val servings: Int = 0,
    @JvmField val nutrients: List<NutrientDto> = emptyList(), @JvmField val reviews: List<ReviewDto> = emptyList(),
    @JvmField val videoUrl: String = "", @JvmField val sourceName: String = "",
)
