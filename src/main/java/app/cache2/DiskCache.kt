/*
 * Stores Ktor HTTP client cache responses on disk, one file per URL, inside a lazily created
 * DiskLruCache. Lookups and stores both hash the URL to an MD5 hex key and hold the cache's
 * monitor while they touch its entries and journal, then do the file I/O after releasing it. A
 * store writes the response in the binary layout of writeMetadata and commits it, and a lookup
 * reads it back with readMetadata, which must consume the fields in exactly the same order. Errors
 * during the file I/O are swallowed: a bad read yields no match and a failed write aborts the
 * edit.
 */
package app.cache2

import app.cache.CacheEditor
import io.ktor.client.plugins.cache.storage.CacheStorage
import io.ktor.client.plugins.cache.storage.CachedResponseData
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpProtocolVersion
import io.ktor.http.HttpStatusCode
import io.ktor.http.Url
import app.time.GMTDate
import io.ktor.util.flattenEntries
import kotlinx.coroutines.Dispatchers
import okio.BufferedSink
import okio.BufferedSource
import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path
import okio.buffer

class DiskCache(
    private val fileSystem: FileSystem,
    directory: Path,
    maxSize: Long
) : CacheStorage {
    /**
     * Created on first use, so the directory is not opened until the first find or store; every
     * access below goes through cache.value, which also serves as the lock object.
     */
    private val cache = lazy { DiskLruCache(fileSystem, directory, Dispatchers.IO, maxSize) }

    /**
     * Passing an empty vary map matches any stored entry, so the set holds at most one item, the
     * single entry kept per URL.
     */
    override suspend fun findAll(url: Url): Set<CachedResponseData> {
        val metadata = find(url, emptyMap())
        return if (metadata != null) setOf(metadata) else emptySet()
    }

    override suspend fun find(
        url: Url,
        varyKeys: Map<String, String>
    ): CachedResponseData? {
        // The whole URL string, query included, is hashed to 32 lowercase hex characters, so each
        // distinct URL maps to its own file key.
        val key = url.toString().encodeUtf8().md5().hex()
        val snapshot = synchronized(cache.value) {
            if (cache.value.closed) throw IllegalStateException("cache is closed")
            DiskLruCache.validateKey(key)
            cache.value.initialize()
            val entry = cache.value.entries[key]
            if (entry == null) return@synchronized null
            val snapshot = entry.snapshot() ?: return@synchronized null
            // Each hit counts a read and appends a READ line for the key; once the count reaches
            // 2000, the hit also triggers rebuildJournal.
            cache.value.readCount++
            cache.value.journalWriter!!.writeUtf8("READ").writeByte(' '.code)
                .writeUtf8(key).writeByte('\n'.code)
            if (cache.value.readCount >= 2000) cache.value.rebuildJournal()
            snapshot
        }
        // An entry matches only if every requested vary key has the same stored value; for
        // example, a request with Accept-Language=en misses an entry stored with de, while extra
        // stored keys are ignored.
        return snapshot?.snapshotRead()?.takeIf { data ->
            varyKeys.all { (key, value) -> data.varyKeys[key] == value }
        }
    }

    /**
     * Any exception from opening or parsing, such as a truncated file or the protocol check in
     * readMetadata, becomes a null lookup; the snapshot is closed in every case.
     */
    private fun CacheSnapshot.snapshotRead(): CachedResponseData? = try {
        fileSystem.source(file()).buffer().use {
            readMetadata(it)
        }
    } catch (e: Exception) {
        null
    } finally {
        close()
    }

    override suspend fun store(url: Url, data: CachedResponseData) {
        val key = url.toString().encodeUtf8().md5().hex()
        val editor = synchronized(cache.value) {
            if (cache.value.closed) throw IllegalStateException("cache is closed")
            DiskLruCache.validateKey(key)
            cache.value.initialize()
            val entry = cache.value.entries[key]
            // An editor is opened only for a new key, or for an entry with no open editor and a
            // lockCount of zero; otherwise this call stores nothing.
            if (entry == null || entry.editor == null && entry.lockCount == 0) {
                // When either flag is set, this call only rebuilds the journal and returns null,
                // so the response is not written this time.
                if (cache.value.mostRecentTrim || cache.value.mostRecentRebuild) {
                    cache.value.rebuildJournal()
                } else {
                    // The DIRTY line is flushed before the editor exists, so the journal records
                    // the pending edit before any file is written.
                    cache.value.journalWriter!!.let {
                        it.writeUtf8("DIRTY").writeByte(' '.code).writeUtf8(key).writeByte('\n'.code)
                        it.flush()
                    }
                    if (!cache.value.hasJournalErrors) {
                        // A missing entry is created and registered under the key here; the editor
                        // is attached to it so that later stores for the same key see entry.editor
                        // set and back off.
                        val actualEntry = entry ?: Entry(cache.value, key).also { newEntry -> cache.value.entries[key] = newEntry }
                        return@synchronized CacheEditor(cache.value, actualEntry).also { editor ->
                            actualEntry.editor = editor
                        }
                    }
                }
            }
            null
        }
        if (editor != null) {
            try {
                fileSystem.sink(editor.file()).buffer().use {
                    writeMetadata(it, data)
                }
                // Commit runs only after the whole block is written and the sink is closed by use;
                // any failure before that aborts the edit, and an abort failure is ignored.
                editor.commit()
            } catch (e: Exception) {
                try {
                    editor.abort()
                } catch (abortError: Exception) {
                }
            }
        }
    }

    companion object {
        /**
         * Fields arrive in writeMetadata's order: URL line, status int, reason line, protocol
         * line, counted header pairs, three timestamps, counted vary-key pairs, then the
         * length-prefixed body.
         */
        private fun readMetadata(source: BufferedSource): CachedResponseData {
            val url = source.readUtf8Line()!!
            val status = source.readInt()
            val statusCode = source.readUtf8Line()!!

            val protocolLine = source.readUtf8Line()!!
            // Splitting on both separators turns HTTP/1.1 into [HTTP, 1, 1]; a line such as HTTP/2
            // yields only two parts and fails the check.
            val keys = protocolLine.split("/", ".")
            check(keys.size == 3) {
                "Failed to parse HttpProtocolVersion. Expected format: protocol/major.minor, but actual: $protocolLine"
            }

            // Known versions reuse the shared constants; anything else, such as SPDY/3.1, builds a
            // new HttpProtocolVersion, and a non-numeric part throws NumberFormatException.
            val protocol = when {
                keys[0] == "HTTP" && keys[1].toInt() == 1 && keys[2].toInt() == 0 -> HttpProtocolVersion.HTTP_1_0
                keys[0] == "HTTP" && keys[1].toInt() == 1 && keys[2].toInt() == 1 -> HttpProtocolVersion.HTTP_1_1
                keys[0] == "HTTP" && keys[1].toInt() == 2 && keys[2].toInt() == 0 -> HttpProtocolVersion.HTTP_2_0
                else -> HttpProtocolVersion(keys[0], keys[1].toInt(), keys[2].toInt())
            }

            val headerSize = source.readInt()
            val headers = HeadersBuilder().apply {
                repeat(headerSize) {
                    val header = source.readUtf8Line()!!
                    val value = source.readUtf8Line()!!
                    append(header, value)
                }
            }

            val requestTime = GMTDate(timestamp = source.readLong())
            val responseTime = GMTDate(timestamp = source.readLong())
            val expires = GMTDate(timestamp = source.readLong())

            val extraSize = source.readInt()
            val extras = buildMap {
                repeat(extraSize) {
                    val key = source.readUtf8Line()!!
                    val value = source.readUtf8Line()!!
                    put(key, value)
                }
            }

            // The body length is an Int prefix, and readFully throws unless that many bytes
            // remain.
            val byteSize = source.readInt()
            val body = ByteArray(byteSize)
            source.readFully(body)

            return CachedResponseData(
                url = Url(url),
                statusCode = HttpStatusCode(status, statusCode),
                requestTime = requestTime,
                responseTime = responseTime,
                version = protocol,
                expires = expires,
                headers = headers.build(),
                varyKeys = extras,
                body = body,
            )
        }

        /**
         * Strings end in a newline so that readMetadata can read them with readUtf8Line, while
         * counts and timestamps are written as fixed-width binary ints and longs.
         */
        private fun writeMetadata(
            sink: BufferedSink,
            metadata: CachedResponseData
        ) {
            with(sink) {
                writeUtf8("${metadata.url}\n")
                writeInt(metadata.statusCode.value)
                writeUtf8("${metadata.statusCode.description}\n")
                writeUtf8("${metadata.version}\n")
                // Flattening gives one pair per value, so a header with two values is written
                // twice and appended twice on read.
                val headers = metadata.headers.flattenEntries()
                writeInt(headers.size)
                headers.forEach { (key, value) ->
                    writeUtf8("$key\n"); writeUtf8("$value\n")
                }
                writeLong(metadata.requestTime.timestamp)
                writeLong(metadata.responseTime.timestamp)
                writeLong(metadata.expires.timestamp)
                writeInt(metadata.varyKeys.size)
                metadata.varyKeys.forEach { (key, value) -> writeUtf8("$key\n"); writeUtf8("$value\n") }
                writeInt(metadata.body.size)
                write(metadata.body)
            }
        }
    }
}
