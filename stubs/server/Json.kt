// Stands in for: the app's REST backend (https://api.app.example/api/), not served anywhere.
// This file: the BaseResponse envelope, errors, JSON helpers and the multipart/form-data parser.
package server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull

/** An error answered as `{status_code, message, count: 0, data: null}` with that HTTP status. */
class ApiError(val status: Int, override val message: String) : RuntimeException(message)

/** One answer: a BaseResponse envelope, or raw bytes (served files). */
class Reply(val status: Int, val message: String, val data: Any? = null, val raw: ByteArray? = null, val type: String = "") {
    /** `{"status_code", "message", "count", "data"}`; count is the list size, else 0 (the client's count is a non-null Int). */
    fun envelope(): JsonObject =
        obj("status_code" to status, "message" to message, "count" to ((data as? List<*>)?.size ?: 0), "data" to data)
}

fun ok(data: Any?, message: String = "Success") = Reply(200, message, data)
fun created(data: Any?, message: String) = Reply(201, message, data)

/** Converts maps, lists, strings, numbers, booleans and nulls into a JsonElement. */
fun json(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject(v.entries.associate { it.key.toString() to json(it.value) })
    is Iterable<*> -> JsonArray(v.map(::json))
    else -> error("no JSON form for ${v::class}")
}

fun obj(vararg fields: Pair<String, Any?>) = JsonObject(fields.associate { it.first to json(it.second) })

/** The first of [keys] holding a string (or number) value; null for absent keys and JSON null. */
fun JsonObject.str(vararg keys: String): String? =
    keys.firstNotNullOfOrNull { (this[it] as? JsonPrimitive)?.contentOrNull }

fun JsonObject.int(vararg keys: String): Int? =
    keys.firstNotNullOfOrNull { (this[it] as? JsonPrimitive)?.let { p -> p.intOrNull ?: p.contentOrNull?.trim()?.toIntOrNull() } }

/** One part of a multipart/form-data body. */
class Part(val name: String, val filename: String?, val contentType: String?, val data: ByteArray) {
    val text: String get() = String(data, Charsets.UTF_8)
}

/** A small multipart/form-data parser (RFC 7578 / RFC 2046), the boundary taken from Content-Type. */
object Multipart {
    private val CRLF = "\r\n".toByteArray()
    private val HEADER_END = "\r\n\r\n".toByteArray()
    private val PARAM = Regex("""(?i)\b(name|filename)\s*=\s*(?:"((?:[^"\\]|\\.)*)"|([^;\s]*))""")

    fun boundary(contentType: String): String? = contentType.split(';').map { it.trim() }
        .firstOrNull { it.startsWith("boundary=", ignoreCase = true) }
        ?.substringAfter('=')?.trim()?.removeSurrounding("\"")?.takeIf { it.isNotEmpty() }

    fun parse(contentType: String, body: ByteArray): List<Part> {
        if (!contentType.trim().startsWith("multipart/form-data", ignoreCase = true)) {
            throw ApiError(400, "Expected a multipart/form-data body")
        }
        val boundary = boundary(contentType) ?: throw ApiError(400, "Missing multipart boundary")
        val delimiter = "--$boundary".toByteArray(Charsets.ISO_8859_1)
        val nextDelimiter = "\r\n--$boundary".toByteArray(Charsets.ISO_8859_1)
        var pos = indexOf(body, delimiter, 0)
        if (pos < 0) throw ApiError(400, "Malformed multipart body")
        val parts = mutableListOf<Part>()
        while (true) {
            pos += delimiter.size
            // "--" right after the delimiter closes the body.
            if (pos + 1 < body.size && body[pos] == '-'.code.toByte() && body[pos + 1] == '-'.code.toByte()) return parts
            // Skip transport padding up to the end of the delimiter line.
            pos = indexOf(body, CRLF, pos).takeIf { it >= 0 }?.plus(2) ?: throw ApiError(400, "Malformed multipart body")
            val headerEnd = if (startsAt(body, CRLF, pos)) pos - 2 else indexOf(body, HEADER_END, pos)
            if (headerEnd < 0) throw ApiError(400, "Malformed multipart part headers")
            val headers = if (headerEnd <= pos) emptyList() else String(body, pos, headerEnd - pos, Charsets.UTF_8).split("\r\n")
            val dataStart = headerEnd + 4
            val dataEnd = indexOf(body, nextDelimiter, dataStart)
            if (dataEnd < 0) throw ApiError(400, "Unterminated multipart body")
            fun header(n: String) = headers.firstOrNull { it.substringBefore(':').trim().equals(n, true) }?.substringAfter(':')?.trim()
            val params = PARAM.findAll(header("Content-Disposition") ?: "")
                .associate { it.groupValues[1].lowercase() to (it.groups[2]?.value?.replace("\\\"", "\"") ?: it.groupValues[3]) }
            parts += Part(params["name"] ?: "", params["filename"], header("Content-Type"), body.copyOfRange(dataStart, dataEnd))
            pos = dataEnd + 2
        }
    }

    private fun startsAt(data: ByteArray, pattern: ByteArray, at: Int) =
        at + pattern.size <= data.size && pattern.indices.all { data[at + it] == pattern[it] }

    private fun indexOf(data: ByteArray, pattern: ByteArray, from: Int): Int {
        for (i in from.coerceAtLeast(0)..data.size - pattern.size) if (startsAt(data, pattern, i)) return i
        return -1
    }
}
