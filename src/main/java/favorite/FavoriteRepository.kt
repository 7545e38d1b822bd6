package favorite

import api.FetchRequest
import service.FavoriteService

/** The user's favourite recipes. */
class FavoriteRepository(@JvmField val service: FavoriteService) {
    /** GET favorites: a List of model.Ingredient (recipe cards). */
    suspend fun favorites() = FetchRequest(1, this).execute()
}
