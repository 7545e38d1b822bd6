package favorite

import app.data.response.BaseResponse
import io.ktor.client.request.request
import io.ktor.http.HttpMethod
import kotlinx.serialization.builtins.serializer
import network.CoroutineUtilsKt

/** [method] recipes/{recipeId}/favorites: POST adds the recipe to the favourites, DELETE removes it; the data is a String. */
class FavoriteRequest(private val recipeId: String, private val method: HttpMethod, private val owner: FavoriteRepository) : CoroutineUtilsKt() {
    override suspend fun createCall() = owner.service.client.request("recipes/$recipeId/favorites") { this.method = this@FavoriteRequest.method }

    override fun responseSerializer(responseJson: String) = BaseResponse.Companion.serializer(String.serializer())
}
