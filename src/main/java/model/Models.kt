package model

data class History(val id: String, val title: String, val imageUrl: String, val description: String, val category: String, val createdAt: String, val updatedAt: String)

/** The edited profile sent by the profile update. */
data class UserProfile(@JvmField val name: String, @JvmField val email: String, @JvmField val phone: String, @JvmField val gender: String)

data class ProfileData(val id: String, val name: String, val bio: String, val avatar: String, val tags: List<String>)

data class Category(val id: String, val name: String)

/** An ingredient ({id, name, amount}) or a listed recipe (the fields of a recipe card); see dto.IngredientDto. */
data class Ingredient(
    val id: String, val name: String, val amount: String, val title: String, val imageUrl: String, val difficulty: String,
    val cookingTime: Long, val rating: Double, val calories: Int, val isFavorite: Boolean,
)

data class RecipeSummary(val id: String, val title: String, val ingredients: List<Ingredient>)

data class Nutrient(val name: String, val amount: Double, val unit: String)

data class Review(
    val id: String, val title: String, val authorName: String, val comment: String, val rating: Int, val imageUrl: String,
    val avatarUrl: String, val photos: List<String>, val createdAt: String, val updatedAt: String,
) {
    /** A review in a recipe's list. */
    constructor(id: String, authorName: String, comment: String, rating: Int, createdAt: String, avatarUrl: String, photos: List<String>) :
        this(id, "", authorName, comment, rating, "", avatarUrl, photos, createdAt, "")

    /** A history's review. */
    constructor(id: String, title: String, comment: String, rating: Int, imageUrl: String, createdAt: String, updatedAt: String) :
        this(id, title, "", comment, rating, imageUrl, "", emptyList(), createdAt, updatedAt)
}

data class RecipeDetail(
    val id: String, val isFavorite: Boolean, val title: String, val description: String, val imageUrl: String,
    val ingredients: List<dto.IngredientDto>, val instructions: List<String>, val tags: List<String>, val rating: Double,
    val cookingTime: Long, val difficulty: String, val cuisine: String, val servings: Int,
    val nutrients: List<Nutrient>, val reviews: List<Review>,
)

/** A scan's result: the recognised ingredients ([name] joins them), the recipes using them, and the history the scan was kept as. */
data class Recognition(
    val name: String, val ingredients: List<Ingredient>, val description: String, val historyId: String?, val recipes: List<Ingredient>,
)
