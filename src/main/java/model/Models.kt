package model

data class History(val id: String, val title: String, val imageUrl: String, val description: String, val category: String, val createdAt: String, val updatedAt: String, val isReviewed: Boolean)

/**
 * The signed-in user's profile: GET profile's answer, the edit screen's user (app.model.User) and
 * the profile update's body (UserProfile) are this one class.
 */
data class ProfileData(
    @JvmField val id: String, @JvmField val username: String, @JvmField val name: String, @JvmField val email: String?,
    @JvmField val phoneNumber: String, @JvmField val gender: String, @JvmField val bio: String, @JvmField val avatar: String,
    @JvmField val tags: List<String>,
) {
    /** The user as the edit screen builds it, with the edited username and email. */
    constructor(username: String, name: String, avatar: String, phoneNumber: String, email: String?) :
        this("", username, name, email, phoneNumber, "", "", avatar, emptyList())
}

data class Category(val id: String, val name: String)

/** An ingredient ({id, name, amount}) or a listed recipe (the fields of a recipe card); see dto.IngredientDto. */
data class Ingredient(
    val id: String, val name: String, val amount: String, val title: String, val imageUrl: String, val difficulty: String,
    val cookingTime: Long, val rating: Double, val calories: Int, val isFavorite: Boolean, val favoritesCount: Long = 0,
)

/** A recipe of the home feed, with what its recipe card shows. */
data class RecipeSummary(
    val id: String, val title: String, val ingredients: List<Ingredient>, val imageUrl: String = "", val difficulty: String = "",
    val cookingTime: Long = 0, val rating: Double = 0.0, val favoritesCount: Long = 0,
)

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
    val nutrients: List<Nutrient>, val reviews: List<Review>, val videoUrl: String, val sourceName: String,
)

/** A scan's result: the recognised ingredients ([name] joins them), the recipes using them, and the history the scan was kept as. */
data class Recognition(
    val name: String, val ingredients: List<Ingredient>, val description: String, val historyId: String?, val recipes: List<Ingredient>,
)
