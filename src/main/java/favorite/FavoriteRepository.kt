package favorite

import api.FetchRequest
import io.ktor.http.HttpMethod
import service.FavoriteService

/** The user's favourite recipes. */
class FavoriteRepository(@JvmField val service: FavoriteService) {
    /** GET favorites: a List of model.Ingredient (recipe cards). */
    suspend fun favorites() = FetchRequest(1, this).execute()

    /** DELETE recipes/{id}/favorites: the recipe is no longer a favourite. */
    suspend fun refresh(recipeId: String) = FavoriteRequest(recipeId, HttpMethod.Delete, this).execute()

    /** POST recipes/{id}/favorites: the recipe becomes a favourite. */
    suspend fun sync(recipeId: String) = FavoriteRequest(recipeId, HttpMethod.Post, this).execute()
}
