package app.animation.source

import api.FetchRequest
import service.HistoryService

class SourceFetcher(@JvmField val service: HistoryService) : Fetcher {
    override suspend fun fetch(): FetchResult {
        // Each fetch builds a new request bound to this fetcher.
        val request = FetchRequest(2, this@SourceFetcher)
        return request.execute()
    }

    /**
     * A null key is passed on to the request unchanged.
     */
    suspend fun fetchItem(key: String?, index: Int): FetchResult {
        val request = FetchItemRequest(key, index, this@SourceFetcher)
        return request.execute()
    }
}
