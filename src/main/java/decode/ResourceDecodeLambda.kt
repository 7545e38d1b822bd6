/*
 * Follows the same cache-or-fetch path for resource entries. A memory-cache hit is emitted once as
 * Success with source Memory. On a miss it looks up a fetcher and decoder for the input, fetches,
 * and streams the decoded results into the collector.
 */
package decode

import app.cache.Cache
import kotlinx.coroutines.flow.FlowCollector

internal class ResourceDecodeLambda(
    private val input: Input,
    private val key: Any,
    private val mode: Mode,
    private val cache: Cache,
    private val options: Options,
) : suspend (FlowCollector<DecodeResult<ResourceEntry>>) -> Unit {
    override suspend fun invoke(p1: FlowCollector<DecodeResult<ResourceEntry>>) {
        val convertedInput = convertInput(input, key, mode)
        val cachedResult = cache.get(convertedInput)

        if (cachedResult == null) {
            val fetcher = findFetcher(input, convertedInput)
            val decoder = findDecoder<ResourceEntry>(input)
            val fetchedResult = fetcher.fetch(convertedInput, options)
            decodeFlow(fetchedResult, decoder, options, cache, convertedInput, 2).collect(p1)
        } else {
            p1.emit(Success(cachedResult, DataSource.Memory))
        }
    }
}
