package app.animation.source

/** The cooking histories: GET histories (a List of model.History). */
interface Fetcher {
    suspend fun fetch(): FetchResult
}

/** The outcome of a history call. */
typealias FetchResult = Result<Any?>
