/*
 * Provides static helpers for HTTP response logging, Compose visibility animation and Url
 * conversion. The logging helpers append a response's status, method and URL, then its headers,
 * depending on the log level. Separately, they append the body between start and end markers,
 * decoded with the content type's charset. AnimatedVisibility turns a Boolean into a transition
 * and passes it through AnimatedVisibilityImpl to AnimatedEnterExitImpl with a size-adjusting
 * layout. The registry extension converts URI, URL or String inputs to Url when a matching
 * converter exists.
 */
package app.player.ui

import AppColors
import BarColors
import OverlayState
import PopupAnimation
import PopupHostState
import SystemBarColors
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import app.conversion.ConversionRegistry
import app.conversion.DefaultConversionRegistry
import app.decoding.StructureReader
import app.decoding.ValueReader
import app.state.SharedState
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.Url
import io.ktor.http.charset
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.core.readText
import io.ktor.utils.io.readRemaining
import java.net.URI
import java.net.URL
import kotlin.reflect.KClass

abstract class ComposeHelpers : ValueReader, StructureReader {

    companion object {

        /**
         * Starts as null, so every reader must handle the unset case.
         */
        @JvmField
        var sharedState: SharedState? = null

        @JvmStatic
        suspend fun appendResponseBody(builder: StringBuilder, contentType: ContentType?, content: ByteReadChannel) {
            // A null contentType is written as the literal text null in this header line.
            builder.append("BODY Content-Type: $contentType")
            builder.append('\n')
            builder.append("BODY START")
            builder.append('\n')
            // Decoding falls back to UTF-8 when there is no content type or it has no charset
            // parameter.
            val charset = contentType?.charset() ?: Charsets.UTF_8
            // Any failure while reading or decoding leaves the body out of the log.
            val text = try {
                // Reads the channel until it ends, so its bytes are consumed and cannot be read
                // again by later code.
                content.readRemaining().readText(charset = charset)
            } catch (cause: Throwable) {
                null
            }
            builder.append(text ?: "[response body omitted]").append("\nBODY END")
        }

        @Composable
        @JvmStatic
        fun AnimatedVisibility(
            visible: Boolean,
            modifier: Modifier = Modifier,
            enter: EnterTransition = fadeIn() + expandIn(),
            exit: ExitTransition = shrinkOut() + fadeOut(),
            label: String = "AnimatedVisibility",
            content: @Composable AnimatedVisibilityScope.() -> Unit,
        ) {
            // The transition's target follows visible, and the identity mapper passed below reads
            // each Boolean state directly as the visibility.
            val transition = updateTransition(visible, label)
            AnimatedVisibilityImpl(transition, { it }, modifier, enter, exit, content)
        }

        @JvmStatic
        fun intStateValue(state: State<Int>): Int {
            return state.value
        }

        @JvmStatic
        fun appendResponseHeader(
            builder: StringBuilder,
            response: HttpResponse,
            level: LogLevel,
            sanitizedHeaders: List<*>,
        ) {
            // The info and headers flags are checked independently, so a level with only headers
            // writes the header block without the status, method and URL lines.
            if (level.info) {
                builder.append("RESPONSE: ${response.status}")
                builder.append('\n')
                builder.append("METHOD: ${response.call.request.method}")
                builder.append('\n')
                builder.append("FROM: ${response.call.request.url}")
                builder.append('\n')
            }
            if (level.headers) {
                builder.append("COMMON HEADERS")
                builder.append('\n')
                // The sanitizedHeaders list is passed through unchanged, and the formatting of
                // each entry is left to appendHeaders.
                appendHeaders(builder, response.headers.entries(), sanitizedHeaders)
            }
        }

        @Composable
        @JvmStatic
        fun <T> AnimatedVisibilityImpl(
            transition: Transition<T>,
            visible: (T) -> Boolean,
            modifier: Modifier,
            enter: EnterTransition,
            exit: ExitTransition,
            content: @Composable AnimatedVisibilityScope.() -> Unit,
        ) {
            // The layout modifier measures content normally but reports its real size only when it
            // is not looking ahead or the target state is visible.
            AnimatedEnterExitImpl(
                transition,
                visible,
                modifier.layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints)
                    // While looking ahead, a hidden target takes no space.
                    if (isLookingAhead && !visible(transition.targetState)) {
                        // A zero-by-zero layout places nothing, so the parent's lookahead pass
                        // already sees the content as gone while the exit animation still plays.
                        layout(0, 0) {}
                    } else {
                        layout(placeable.width, placeable.height) { placeable.place(0, 0) }
                    }
                },
                enter,
                exit,
                { current: EnterExitState, target: EnterExitState ->
                    current == target && target == EnterExitState.PostExit
                },
                content,
            )
        }

        @JvmStatic
        fun currentIntValue(state: State<Int>): Int {
            return state.value
        }

        /** Converts [input] to a [Url] with the last converter registered for [inputKClass], or returns it unchanged. */
        @JvmStatic
        fun ConversionRegistry.toUrlOrInput(input: Any, inputKClass: KClass<*>): Any {
            // Throws ClassCastException for any registry that is not a DefaultConversionRegistry.
            val converters = (this as DefaultConversionRegistry).converters[inputKClass]
            var url: Url? = null
            if (converters != null) {
                // Only converters whose accepts returns true are considered, and lastOrNull picks
                // the final one of those.
                val converter = converters.lastOrNull { it.accepts(input) }
                if (converter != null) {
                    url = when (converter.kind) {
                        0 -> Url(input as URI)
                        // A java.net.URL is first turned into a URI, so a URL that fails that
                        // conversion throws URISyntaxException here.
                        1 -> Url((input as URL).toURI())
                        else -> Url(input as String)
                    }
                }
            }
            // With no converter list or no accepting converter, url stays null and the original
            // input object is returned.
            return url ?: input
        }
    }
}
