/*
 * Sends a review as multipart form data. The rating and comment become one JSON text part, and the
 * pictures go alongside it.
 */
package app.animation.source

import app.data.response.BaseResponse
import app.network.FormParts
import io.ktor.client.request.forms.formData
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import network.CoroutineUtilsKt
import review.ReviewDto

/** POST histories/{id}/review: the "body" JSON {rating, comment} and the [images] (FormParts kind 4); the data is the saved review. */
class ReviewRequest(
    private val historyId: String, private val rating: Int, private val comment: String, private val images: List<ByteArray>,
    private val owner: SourceFetcher,
) : CoroutineUtilsKt() {
    /**
     * historyId is put into the path as given.
     */
    override suspend fun createCall() = owner.service.client.post("histories/$historyId/review") {
        // For rating 4 and comment "Tasty", this gives {"rating":4,"comment":"Tasty"}, with the
        // comment escaped as a JSON string.
        val body = buildJsonObject { put("rating", rating); put("comment", comment) }.toString()
        setBody(FormParts.body(formData(FormParts(4, body, null, images))))
    }

    override fun responseSerializer(responseJson: String) = BaseResponse.Companion.serializer(ReviewDto.serializer())
}
