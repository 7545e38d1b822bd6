/*
 * Decodes each successful fetched byte channel into a tab cache entry, caches it and forwards it
 * downstream. Placeholders and failures are rebuilt with their content and source and passed on as
 * they are.
 */
package decode

import app.cache.Cache
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.flow.FlowCollector

internal class DecodingCollector(
    private val downstream: FlowCollector<DecodeResult<TabCacheEntry>>,
    private val decoder: Decoder<TabCacheEntry>,
    private val options: Options,
    private val cache: Cache,
    private val key: Any,
) : FlowCollector<DecodeResult<ByteReadChannel>> {


    override suspend fun emit(value: DecodeResult<ByteReadChannel>) {
        val decoded = when (value) {
            is Placeholder -> Placeholder(value.content, value.source)
            is Success -> {
                val entry = decoder.decode(value.content, options)
                // The entry is cached before emitting, so it stays stored even if the downstream
                // collector fails.
                cache.put(key, entry)
                Success(entry, value.source)
            }
            is Failure -> Failure(value.content, value.source)
        }

        downstream.emit(decoded)
    }
}
