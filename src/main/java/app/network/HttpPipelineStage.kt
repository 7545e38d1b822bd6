// Kinds 2 to 4 are ktor's own interceptors (HttpClient, ContentNegotiation, Logging) and call
// members that ktor keeps internal.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.Sender
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.HttpClientCallLogger
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpResponseContainer
import io.ktor.http.HeaderValue
import io.ktor.http.contentType
import io.ktor.util.AttributeKey
import io.ktor.util.logging.KtorSimpleLogger
import io.ktor.util.pipeline.PipelineContext
import java.nio.charset.Charset
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.koin.core.scope.Scope

/**
 * Suspending step shared by several pipelines; [kind] selects which step runs.
 */
class HttpPipelineStage(
    val captured: Any?,
    val kind: Int
) : suspend (Any?, Any?) -> Any? {

    /**
     * Both are set only by the secondary constructor and read only by kind 1, which dereferences
     * them with !!, so kind 1 needs that constructor.
     */
    var onDismiss: (() -> Unit)? = null
    var offset: MutableState<Float>? = null

    /**
     * Stores target as captured with kind 1, so the drag branch resets the offset to target's
     * current value.
     */
    constructor(onDismiss: () -> Unit, offset: MutableState<Float>, target: State<Float>) : this(target, 1) {
        this.onDismiss = onDismiss
        this.offset = offset
    }

    override suspend fun invoke(receiver: Any?, value: Any?): Any? {
        when (kind) {
            0 -> {
                // Adds a bearer token to the request before sending it
                val sender = receiver as Sender
                val request = value as HttpRequestBuilder
                // The Koin scope held in captured feeds AuthTokenProvider, and the result is cast
                // to String, so a null or non-String token fails here before anything is sent.
                val token = runBlocking(EmptyCoroutineContext, AuthTokenProvider(captured as Scope)) as String
                K0.c_2.j1(request, "Authorization", "Bearer $token")
                // Kind 0 returns the sender's call result directly, while the other kinds end with
                // Unit.
                return sender.execute(request)
            }
            1 -> {
                // Dismisses once dragged far enough, otherwise resets the offset
                val dragOffset = offset!!
                // The threshold is symmetric: an offset of 400 or -350 dismisses, while 200 copies
                // the target value back into the offset.
                if ((dragOffset.value as Number).toFloat() >= 350.0f || (dragOffset.value as Number).toFloat() <= -350.0f) {
                    onDismiss!!()
                } else {
                    dragOffset.value = ((captured as State<*>).value as Number).toFloat()
                }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST") val pipeline = receiver as PipelineContext<Any, HttpClientCall>
                // Only HttpClientCall values are accepted; anything else throws before the response
                // is built.
                if (value !is HttpClientCall) {
                    throw IllegalStateException("Error: HttpClientCall expected, but found $value(${value!!::class}).")
                }
                // captured must be the HttpClient; its receivePipeline runs on the call's current
                // response, and the result replaces that response before the call moves on.
                val response = (captured as HttpClient).receivePipeline.execute(Unit, value.response) as HttpResponse
                value.setResponse(response)
                pipeline.proceedWith(value)
            }
            3 -> {
                @Suppress("UNCHECKED_CAST") val pipeline = receiver as PipelineContext<HttpResponseContainer, HttpClientCall>
                val container = value as HttpResponseContainer
                val typeInfo = container.expectedType
                val body = container.response
                val contentType = pipeline.context.response.contentType()
                if (contentType == null) {
                    KtorSimpleLogger("io.ktor.client.plugins.contentnegotiation.ContentNegotiation").trace("Response doesn't have \"Content-Type\" header, skipping ContentNegotiation plugin")
                    return Unit
                }
                val call = pipeline.context
                val requestHeaders = call.request.headers
                val defaultCharset = Charsets.UTF_8
                // Accept-Charset entries are tried from highest quality down; "*" means UTF-8 and
                // an unsupported name is skipped. For example, foo;q=0.9 with ISO-8859-1;q=0.5
                // yields ISO-8859-1, and with no usable entry UTF-8 is used.
                val acceptedCharset = K0.c_2.A1(requestHeaders["Accept-Charset"])
                    .sortedWith(compareByDescending { it.quality })
                    .firstNotNullOfOrNull { header ->
                        val name = (header as HeaderValue).value
                        when {
                            name == "*" -> defaultCharset
                            Charset.isSupported(name) -> Charset.forName(name)
                            else -> null
                        }
                    }
                val charset = acceptedCharset ?: defaultCharset
                val converter = captured as ContentNegotiation
                // A null conversion ends the step without proceedWith, so the container continues
                // unchanged.
                val result = converter.convertResponse(call.request.url, typeInfo, body, contentType, charset) ?: return Unit
                pipeline.proceedWith(HttpResponseContainer(typeInfo, result))
            }
            4 -> {
                // Logs a failed response and rethrows the failure
                @Suppress("UNCHECKED_CAST") val pipeline = receiver as PipelineContext<HttpResponseContainer, HttpClientCall>
                val logging = captured as Logging
                // Logging is skipped when the level is NONE or the call carries the DisableLogging
                // attribute.
                if (logging.level == LogLevel.NONE || pipeline.context.attributes.contains(AttributeKey<Unit>("DisableLogging"))) {
                    return Unit
                }
                try {
                    // Only failures from later stages are logged; a normal return falls through to
                    // Unit.
                    pipeline.proceed()
                } catch (cause: Throwable) {
                    val log = StringBuilder()
                    val logger = pipeline.context.attributes[AttributeKey<HttpClientCallLogger>("CallLogger")]
                    // Below info level the message stays empty, yet the logger still receives it
                    // and the response log is closed before the exception is rethrown.
                    if (logging.level.info) log.append("RESPONSE ${pipeline.context.request.url} failed with exception: $cause")
                    logger.logResponseException(log.toString())
                    logger.closeResponseLog()
                    throw cause
                }
            }
            else -> {
                // Any kind other than 0 to 4 treats captured as a suspend transform and emits its
                // result for each value into the receiving FlowCollector.
                @Suppress("UNCHECKED_CAST") val collector = receiver as FlowCollector<Any?>
                @Suppress("UNCHECKED_CAST")
                val transform = captured as suspend (Any?) -> Any?
                collector.emit(transform(value))
            }
        }
        return Unit
    }
}
