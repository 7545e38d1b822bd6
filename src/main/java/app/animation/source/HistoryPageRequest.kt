/*
 * Fetches one page of histories. The query carries the page, the fixed page size and an optional
 * filter. The response is decoded and mapped by a FetchRequest of kind 2, so pages match the full
 * list.
 */
package app.animation.source

import api.FetchRequest
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import network.CoroutineUtilsKt

/** GET histories?page=&size=[SourceFetcher.PAGE_SIZE]&filter=: one page of the histories, mapped as FetchRequest's histories are. */
class HistoryPageRequest(private val page: Int, private val filter: String?, private val owner: SourceFetcher) : CoroutineUtilsKt() {
    private val list = FetchRequest(2, owner)

    override suspend fun createCall() = owner.service.client.get("histories") {
        parameter("page", page)
        parameter("size", SourceFetcher.PAGE_SIZE)
        // Ktor skips a null value, so with no filter the query has no filter parameter.
        parameter("filter", filter)
    }

    override fun responseSerializer(responseJson: String) = list.responseSerializer(responseJson)

    override suspend fun mapResponse(response: Any?): Any? = list.mapList(response as List<*>)
}
