package app.player.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.player.DurationChangedEvent
import app.player.EmptyEvent
import app.player.EnhancedBaseModule
import app.player.ErrorOccurredEvent
import app.player.ErrorState
import app.player.LoadStateHolder
import app.player.PlaybackStatus
import app.player.PlayerEvent
import app.player.PlayerState
import app.player.PlayerUrlPatterns
import app.player.PlayingState
import app.player.SimpleState
import app.player.StatusUpdatedEvent
import app.player.TimeUpdatedEvent
import app.player.VideoIdProcessedEvent
import app.webview.WebView
import app.webview.WebViewContent
import app.webview.WebViewState
import app.webview.rememberWebViewNavigator
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder

abstract class ComposeHelpers : Decoder, CompositeDecoder {

    companion object {
        @JvmField
        var cachedIcon: ImageVector? = null

        @JvmField
        var cachedFlag: Boolean? = null

        @JvmField
        var cachedIconC: ImageVector? = null

        @JvmField
        var otherCachedIcon: ImageVector? = null

        @JvmStatic
        fun appendSanitizedHeaders(
            appendable: Appendable,
            headers: Set<Map.Entry<String, List<String>>>,
            sanitizedHeaders: List<*>
        ) {
            // Headers are sorted by key so the output order is stable. Each header's values are
            // joined with "; ", so [a, b] becomes "a; b".
            for ((key, value) in headers.toList().sortedBy { it.key }) {
                val iterator = sanitizedHeaders.iterator()
                if (iterator.hasNext()) {
                    // Sanitized header entries are not supported: any entry fails here.
                    iterator.next()!!
                    throw NullPointerException()
                }

                appendLogEntry(appendable, key, value.joinToString("; "))
            }
        }

        @Composable
        @JvmStatic
        fun EmbeddedYouTubePlayer(
            modifier: Modifier = Modifier,
            host: LoadStateHolder,
            onEvent: ((PlayerEvent) -> Unit)? = null
        ) {
            val webViewState = remember {
                WebViewState(WebViewContent("https://www.youtube.com", "utf-8", "text/html", null))
            }
            // Reassigned on every recomposition, so the remembered state always points at the same
            // base page.
            webViewState.content = WebViewContent("https://www.youtube.com", "utf-8", "text/html", null)
            val webViewNavigator = rememberWebViewNavigator()
            val command = host.command

            webViewState.webSettings.apply {
                isJavaScriptEnabled = true
                androidWebSettings.apply {
                    domStorageEnabled = true
                    // This lets the player start without a user tap.
                    mediaPlaybackRequiresUserGesture = false
                    hideDefaultVideoPoster = true
                }
                supportZoom = false
            }

            // Keyed on the command, so a new command cancels the previous send. Recomposing with
            // an equal command does not send it again.
            LaunchedEffect(command) {
                host.sendCommand(command, webViewNavigator)
            }

            // Parse player events from the last loaded URL
            val stateUrl = webViewState.lastLoadedUrl ?: ""
            // The whole URL must match. Only groups 1 (event name) and 3 (parameter) are read.
            // With no URL loaded, the empty string is matched.
            val matchResult = PlayerUrlPatterns.eventUrlRegex.matchEntire(stateUrl)

            // Convert URL to PlayerEvent if possible
            val event: PlayerEvent? = matchResult?.let { match ->
                val commandStr = match.groupValues[1]
                // An unknown event name gives a null command, so no event is produced and the
                // state is left alone.
                val command = EnhancedBaseModule.entries.firstOrNull {
                    it.eventName == commandStr
                }
                val param = match.groupValues[3]

                when (command) {
                    EnhancedBaseModule.Ready -> EmptyEvent
                    EnhancedBaseModule.Error -> ErrorOccurredEvent(param)
                    // A parameter that does not parse is dropped with no event. For example,
                    // "12.5" becomes a time of 12.5 seconds.
                    EnhancedBaseModule.Time -> param.toDoubleOrNull()?.let {
                        TimeUpdatedEvent(it.toDuration(DurationUnit.SECONDS))
                    }
                    // A status name that no PlaybackStatus matches also yields no event.
                    EnhancedBaseModule.Status -> PlaybackStatus.entries.firstOrNull { it.stateName == param }?.let {
                        StatusUpdatedEvent(it)
                    }
                    EnhancedBaseModule.Duration -> param.toDoubleOrNull()?.let {
                        DurationChangedEvent(it.toDuration(DurationUnit.SECONDS))
                    }
                    EnhancedBaseModule.VideoId -> VideoIdProcessedEvent(param)
                    null -> null
                }
            }

            // Handle events and state transitions if there's a valid event
            if (event != null) {
                // Get the appropriate state based on the event
                val newState: PlayerState = when (event) {
                    is ErrorOccurredEvent -> {
                        host.setBuffering(false)
                        ErrorState(event.message)
                    }
                    is VideoIdProcessedEvent -> {
                        host.setBuffering(false)
                        // A new video starts from zero time and duration with status NOT_STARTED,
                        // dropping any earlier PlayingState values.
                        PlayingState(event.videoId, Duration.ZERO, Duration.ZERO, false, PlaybackStatus.NOT_STARTED)
                    }
                    EmptyEvent -> SimpleState
                    is StatusUpdatedEvent -> {
                        // Buffering is true only while the status is BUFFERING. Every other event
                        // clears it except EmptyEvent, which leaves it unchanged.
                        host.setBuffering(event.status == PlaybackStatus.BUFFERING)
                        val current = host.state
                        // Status, duration and time events need a PlayingState, which only a
                        // VideoIdProcessedEvent creates. If one arrives before that, the player
                        // state is replaced with an ErrorState.
                        if (current !is PlayingState) {
                            ErrorState("Unexpected state: $current")
                        } else {
                            // isPlaying is true only for PLAYING. Every other status, including
                            // BUFFERING, sets it false.
                            current.copy(isPlaying = event.status == PlaybackStatus.PLAYING, status = event.status)
                        }
                    }
                    is DurationChangedEvent -> {
                        host.setBuffering(false)
                        val current = host.state
                        if (current !is PlayingState) {
                            ErrorState("Unexpected state: $current")
                        } else {
                            current.copy(duration = event.duration)
                        }
                    }
                    is TimeUpdatedEvent -> {
                        host.setBuffering(false)
                        val current = host.state
                        if (current !is PlayingState) {
                            ErrorState("Unexpected state: $current")
                        } else {
                            current.copy(currentTime = event.time)
                        }
                    }
                }

                // The state is assigned before onEvent runs, so the callback sees the updated
                // state.
                host.state = newState
                onEvent?.invoke(event)
            }

            // Create the web view filling the given modifier
            WebView(
                webViewState,
                modifier.fillMaxSize(),
                navigator = webViewNavigator
            )
        }

        @Composable
        @JvmStatic
        fun ColumnScope.AnimatedVisibilityContent(
            visible: Boolean,
            modifier: Modifier = Modifier,
            enter: EnterTransition = fadeIn() + expandVertically(),
            exit: ExitTransition = fadeOut() + shrinkVertically(),
            label: String = "AnimatedVisibility",
            content: @Composable AnimatedVisibilityScope.() -> Unit
        ) {
            // The transition follows the visible flag directly, and { it } uses that state as the
            // visibility.
            val transition = updateTransition(visible, label)
            animatedVisibilityContent(transition, { it }, modifier, enter, exit, content)
        }
    }
}
