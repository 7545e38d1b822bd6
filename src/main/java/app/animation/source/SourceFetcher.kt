package app.animation.source

import api.FetchRequest
import app.network.api.ApiRequest
import model.History
import service.HistoryService

class SourceFetcher(@JvmField val service: HistoryService) : Fetcher {
    override suspend fun fetch(): FetchResult {
        // Each fetch builds a new request bound to this fetcher.
        val request = FetchRequest(2, this@SourceFetcher)
        return request.execute()
    }

    /**
     * The [history] listed so far followed by page [page] of the histories in category [filter] (all when null); [key] is
     * the loader's own (LoadHistoryAction's state), which the request does not carry.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    suspend fun fetch(key: String, page: Int, filter: String?, history: List<History>): FetchResult =
        HistoryPageRequest(page, filter, this).execute().map { history + (it as List<History>) }

    /**
     * A null key is passed on to the request unchanged.
     */
    suspend fun fetchItem(key: String?, index: Int): FetchResult {
        val request = FetchItemRequest(key, index, this@SourceFetcher)
        return request.execute()
    }

    /** GET histories/{id}/review: the history's review (a model.Review). */
    suspend fun fetchReview(historyId: String): FetchResult = ApiRequest(this, historyId).execute()

    /** POST histories/{id}/review with the [rating], [comment] and JPEG [images]. */
    suspend fun submitReview(historyId: String, rating: Int, comment: String, images: List<ByteArray>): FetchResult =
        ReviewRequest(historyId, rating, comment, images, this).execute()

    companion object {
        /** The histories in a page of GET histories. */
        const val PAGE_SIZE = 20
    }
}
