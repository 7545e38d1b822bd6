package app.animation.source

import app.data.response.BaseResponse
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import kotlinx.serialization.builtins.serializer
import network.CoroutineUtilsKt
import requests.HistoryRequest

/** POST histories: records [seconds] spent cooking recipe [recipeId]; the data is the new history's id. */
class FetchItemRequest(private val recipeId: String?, private val seconds: Int, private val owner: SourceFetcher) : CoroutineUtilsKt() {
    override suspend fun createCall() = owner.service.client.post("histories") { setBody(HistoryRequest(recipeId, seconds)) }

    override fun responseSerializer(responseJson: String) = BaseResponse.Companion.serializer(String.serializer())
}
