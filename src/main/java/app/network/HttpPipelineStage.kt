package app.network

import D.r_2
import K6.h0_2
import N6.g_2
import N6.h_2
import O6.l_2
import O6.m_2
import b1.p_2
import java.nio.charset.Charset
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import s0.l0_2
import s0.r1_2

/**
 * Suspending step shared by several pipelines; [kind] selects which step runs.
 */
class HttpPipelineStage(
    val captured: Any?,
    val kind: Int
) : suspend (Any?, Any?) -> Any? {

    var onDismiss: (() -> Unit)? = null
    var offset: l0_2? = null

    constructor(onDismiss: () -> Unit, offset: l0_2, target: r1_2) : this(target, 1) {
        this.onDismiss = onDismiss
        this.offset = offset
    }

    override suspend fun invoke(receiver: Any?, value: Any?): Any? {
        when (kind) {
            0 -> {
                // Adds a bearer token to the request before sending it
                val sender = receiver as h0_2
                val request = value as R6.d_2
                // A token is fetched for every request. The cast fails unless the provider returns
                // a String.
                val token = runBlocking(EmptyCoroutineContext, AuthTokenProvider(captured as i9.a)) as String
                K0.c_2.j1(request, "Authorization", "Bearer $token")
                return sender.a(request)
            }
            1 -> {
                // Dismisses once dragged far enough, otherwise resets the offset
                val dragOffset = offset!!
                // The bounds are symmetric and inclusive: an offset of 350 or -350 dismisses,
                // while 349.9 resets.
                if ((dragOffset.value as Number).toFloat() >= 350.0f || (dragOffset.value as Number).toFloat() <= -350.0f) {
                    onDismiss!!()
                } else {
                    dragOffset.value = ((captured as r1_2).value as Number).toFloat()
                }
            }
            2 -> {
                val pipeline = receiver as e7.e_2
                // Only F6.c_2 values are accepted; anything else throws before the response is
                // built.
                if (value !is F6.c_2) {
                    throw IllegalStateException("Error: HttpClientCall expected, but found $value(${value!!::class}).")
                }
                val response = (captured as E6.d_2).e0.a(Unit, value.d()) as T6.c_2
                value.Z = response
                pipeline.e(value)
            }
            3 -> {
                val pipeline = receiver as e7.e_2
                val container = value as T6.d_2
                val typeInfo = container.a
                val body = container.b
                val contentType = r_2.T((pipeline.X as F6.c_2).d())
                // Without a content type the pipeline is not continued with a converted body.
                if (contentType == null) {
                    h_2.a.d("Response doesn't have \"Content-Type\" header, skipping ContentNegotiation plugin")
                    return Unit
                }
                val call = pipeline.X as F6.c_2
                val requestHeaders = call.c().a()
                val defaultCharset = I7.a.a
                // Accept-Charset entries are tried in sorted order. "*" maps to the default
                // charset and unsupported names are skipped. If nothing matches, the default is
                // used.
                val acceptedCharset = K0.c_2.A1(requestHeaders.e("Accept-Charset"))
                    .sortedWith(p_2(9))
                    .firstNotNullOfOrNull { header ->
                        val name = (header as V6.k_2).a
                        when {
                            name == "*" -> defaultCharset
                            Charset.isSupported(name) -> Charset.forName(name)
                            else -> null
                        }
                    }
                val charset = acceptedCharset ?: defaultCharset
                val converter = captured as g_2
                // A null conversion leaves the pipeline untouched.
                val result = converter.b(call.c().a0(), typeInfo, body, contentType, charset) ?: return Unit
                pipeline.e(T6.d_2(typeInfo, result))
            }
            4 -> {
                // Logs a failed response and rethrows the failure
                val pipeline = receiver as e7.e_2
                val logging = captured as l_2
                if (logging.b == 5 || (pipeline.X as F6.c_2).I0().a(m_2.b)) {
                    return Unit
                }
                // Only failures from the rest of the pipeline are caught. They are logged and then
                // rethrown unchanged.
                try {
                    pipeline.d()
                } catch (cause: Throwable) {
                    val log = StringBuilder()
                    val logger = (pipeline.X as F6.c_2).I0().b(m_2.a) as O6.d_2
                    l_2.b(logging, log, (pipeline.X as F6.c_2).c(), cause)
                    logger.d(log.toString())
                    logger.b()
                    throw cause
                }
            }
            else -> {
                // Any kind other than 0 to 4 runs this branch.
                val collector = receiver as R7.f_2
                @Suppress("UNCHECKED_CAST")
                val transform = captured as suspend (Any?) -> Any?
                collector.g(transform(value))
            }
        }
        return Unit
    }
}
