// Stands in for: the app's REST backend (https://api.app.example/api/), not served anywhere.
// This file: the HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver), its requests and routes.
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** One request: method, path below /api/, query, headers, body; [user] is set from the Bearer token. */
class Call(private val exchange: HttpExchange, val path: List<String>) {
    val method: String = exchange.requestMethod.uppercase()
    val params = mutableMapOf<String, String>()
    var user: User? = null
    val me: User get() = user ?: throw ApiError(401, "Unauthorized")

    val query: Map<String, String> = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { URLDecoder.decode(it.substringBefore('='), Charsets.UTF_8) to URLDecoder.decode(it.substringAfter('=', ""), Charsets.UTF_8) }

    /** The token of an `Authorization: Bearer <token>` header; "" for any other Authorization header; null without one. */
    val token: String? = exchange.requestHeaders.getFirst("Authorization")?.trim()
        ?.let { if (it.startsWith("Bearer ", ignoreCase = true)) it.substring(7).trim() else "" }

    private val contentType: String = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
    val isMultipart get() = contentType.startsWith("multipart/", ignoreCase = true)

    val body: ByteArray = exchange.requestBody.use { it.readNBytes(MAX_BODY + 1) }
        .also { if (it.size > MAX_BODY) throw ApiError(413, "Request body too large") }

    fun json(): JsonObject = if (isMultipart) throw ApiError(400, "Expected a JSON body") else parseJson(body)

    fun parseJson(bytes: ByteArray): JsonObject = if (bytes.isEmpty() || String(bytes).isBlank()) JsonObject(emptyMap()) else
        runCatching { Json.parseToJsonElement(String(bytes, Charsets.UTF_8)) as JsonObject }.getOrElse { throw ApiError(400, "Malformed JSON body") }

    fun parts(): List<Part> = Multipart.parse(contentType, body)

    companion object { const val MAX_BODY = 20 * 1024 * 1024 }
}

private class Route(val method: String, pattern: String, val needsUser: Boolean, val run: Store.(Call) -> Reply) {
    val parts = pattern.split('/')
    fun matches(path: List<String>) = path.size == parts.size && parts.indices.all { parts[it].startsWith("{") || parts[it] == path[it] }
    fun bind(call: Call) = parts.forEachIndexed { i, p -> if (p.startsWith("{")) call.params[p.trim('{', '}')] = call.path[i] }
}

/** Paths are relative to the base URL http://127.0.0.1:<port>/api/. Literal routes come before {param} ones. */
private val routes = listOf(
    Route("POST", "login", false) { login(it) },
    Route("POST", "register", false) { register(it) },
    Route("POST", "logout", true) { logout(it) },
    Route("GET", "profile", true) { profile(it) },
    Route("PUT", "profile", true) { updateProfile(it) },
    Route("GET", "profile/greet", true) { greet(it) },
    Route("PUT", "profile/reset-password", true) { resetPassword(it) },
    Route("GET", "categories", false) { categories(it) },
    Route("GET", "recipes", false) { search(it) },
    Route("GET", "recipes/home", false) { home(it) },
    Route("GET", "recipes/categories/{id}", false) { byCategory(it) },
    Route("GET", "recipes/{id}", false) { detail(it) },
    Route("POST", "recipes/{id}/favorites", true) { addFavorite(it) },
    Route("DELETE", "recipes/{id}/favorites", true) { removeFavorite(it) },
    Route("GET", "favorites", true) { favorites(it) },
    Route("GET", "histories", true) { histories(it) },
    Route("POST", "histories", true) { addHistory(it) },
    Route("GET", "histories/{id}/review", true) { review(it) },
    Route("POST", "histories/{id}/review", true) { addReview(it) },
    Route("POST", "recognition", true) { recognize(it) },
    Route("POST", "help-center", true) { helpCenter(it) },
    Route("GET", "files/{name}", false) { file(it) },
)

/** The app's backend on 127.0.0.1, in memory, seeded from seed.json on every [start]. */
object BackendServer {
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null
    private var store: Store? = null

    /** The bound port, 0 while stopped. */
    @Volatile var port = 0
        private set

    /** The URL the client's base-URL setting should take. */
    val baseUrl: String get() = "http://127.0.0.1:$port/api/"

    /** Starts (or restarts, with fresh seed data) on [port], 0 for any free port; returns the bound port. */
    @Synchronized fun start(port: Int = 0): Int {
        stop()
        val http = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
        this.port = http.address.port
        store = Store(Seed.load(), baseUrl)
        http.createContext("/") { handle(it) }
        executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "backend-server").apply { isDaemon = true } }
        http.executor = executor
        http.start()
        server = http
        return this.port
    }

    @Synchronized fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null; executor = null; store = null; port = 0
    }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val path = exchange.requestURI.path
            if (!path.startsWith("/api/")) throw ApiError(404, "Not found")
            val call = Call(exchange, path.removePrefix("/api/").split('/').filter { it.isNotEmpty() })
            val store = store ?: throw ApiError(503, "Server stopped")
            synchronized(store) { dispatch(store, call) }
        } catch (e: ApiError) {
            Reply(e.status, e.message)
        } catch (e: Exception) {
            Reply(500, "Internal server error: ${e.message}")
        }
        try {
            val bytes = reply.raw ?: reply.envelope().toString().toByteArray(Charsets.UTF_8)
            exchange.responseHeaders.set("Content-Type", if (reply.raw != null) reply.type else "application/json; charset=utf-8")
            exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.write(bytes)
        } finally {
            exchange.close()
        }
    }

    private fun dispatch(store: Store, call: Call): Reply {
        val candidates = routes.filter { it.matches(call.path) }
        if (candidates.isEmpty()) throw ApiError(404, "Not found")
        val route = candidates.firstOrNull { it.method == call.method } ?: throw ApiError(405, "Method not allowed")
        route.bind(call)
        // A bad token on a public route is ignored (the client may send a stale one); a protected route answers 401.
        call.user = call.token?.let(store::userFor)
        if (route.needsUser && call.user == null) throw ApiError(401, "Unauthorized")
        return route.run(store, call)
    }
}

/** Starts the server (port from the first argument, else any free one) and prints its base URL. */
fun main(args: Array<String>) {
    BackendServer.start(args.firstOrNull()?.toInt() ?: 0)
    println(BackendServer.baseUrl)
    Thread.currentThread().join()
}
