@file:JvmName("ComposeHelpers")
@file:JvmMultifileClass

package app.player.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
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
import kotlin.coroutines.resume
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** The player's page: the YouTube iframe API and the functions the commands call. */
private val playerPage by lazy { PlayerState::class.java.getResource("/files/youtube_player.html")!!.readText() }

/** The Long a Duration compiles to, as the Java events and states hold it (nanoseconds shifted left by one). */
private fun Duration.raw(): Long = inWholeNanoseconds shl 1

@Composable
fun EmbeddedYouTubePlayer(
    modifier: Modifier = Modifier,
    host: LoadStateHolder,
    onEvent: ((PlayerEvent) -> Unit)? = null
) {
    val webViewState = remember {
        WebViewState(WebViewContent(playerPage, "https://www.youtube.com", "utf-8", "text/html", null))
    }
    // Reassigned on every recomposition, so the remembered state always points at the same
    // base page.
    webViewState.content = WebViewContent(playerPage, "https://www.youtube.com", "utf-8", "text/html", null)
    val webViewNavigator = rememberWebViewNavigator()
    val command = host.request.value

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
        // A null command does nothing. The script is sent and the waiting execute resumes at once,
        // without waiting for the script's result.
        if (command != null) {
            webViewNavigator.evaluateJavaScript(String.format("javascript:%s", command.toScript()))
            host.job?.resume(Unit)
        }
    }

    // Parse player events from the last loaded URL
    val stateUrl = webViewState.lastLoadedUrl ?: ""
    // The whole URL must match. Only groups 1 (event name) and 3 (parameter) are read.
    // With no URL loaded, the empty string is matched.
    val matchResult = PlayerUrlPatterns.playerUrlPattern.matchEntire(stateUrl)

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
            EnhancedBaseModule.Ready -> EmptyEvent.INSTANCE
            EnhancedBaseModule.Error -> ErrorOccurredEvent(param)
            // A parameter that does not parse is dropped with no event. For example,
            // "12.5" becomes a time of 12.5 seconds.
            EnhancedBaseModule.Time -> param.toDoubleOrNull()?.let {
                TimeUpdatedEvent(it.toDuration(DurationUnit.SECONDS).raw())
            }
            // A status name that no PlaybackStatus matches also yields no event.
            EnhancedBaseModule.Status -> PlaybackStatus.entries.firstOrNull { it.stateName == param }?.let {
                StatusUpdatedEvent(it)
            }
            EnhancedBaseModule.Duration -> param.toDoubleOrNull()?.let {
                DurationChangedEvent(it.toDuration(DurationUnit.SECONDS).raw())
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
                host.setLoading(false)
                ErrorState(event.message)
            }
            is VideoIdProcessedEvent -> {
                host.setLoading(false)
                // A new video starts from zero time and duration with status NOT_STARTED,
                // dropping any earlier PlayingState values.
                PlayingState(event.videoId, Duration.ZERO.raw(), Duration.ZERO.raw(), false, PlaybackStatus.NOT_STARTED)
            }
            is StatusUpdatedEvent -> {
                // Buffering is true only while the status is BUFFERING. Every other event
                // clears it except EmptyEvent, which leaves it unchanged.
                host.setLoading(event.status == PlaybackStatus.BUFFERING)
                val current = host.state
                // Status, duration and time events need a PlayingState, which only a
                // VideoIdProcessedEvent creates. If one arrives before that, the player
                // state is replaced with an ErrorState.
                if (current !is PlayingState) {
                    ErrorState("Unexpected state: $current")
                } else {
                    // isPlaying is true only for PLAYING. Every other status, including
                    // BUFFERING, sets it false.
                    PlayingState.copy(current, 0L, 0L, event.status == PlaybackStatus.PLAYING, event.status, 0x7)
                }
            }
            is DurationChangedEvent -> {
                host.setLoading(false)
                val current = host.state
                if (current !is PlayingState) {
                    ErrorState("Unexpected state: $current")
                } else {
                    PlayingState.copy(current, event.duration, 0L, false, null, 0x1D)
                }
            }
            is TimeUpdatedEvent -> {
                host.setLoading(false)
                val current = host.state
                if (current !is PlayingState) {
                    ErrorState("Unexpected state: $current")
                } else {
                    PlayingState.copy(current, 0L, event.currentTime, false, null, 0x1B)
                }
            }
            // The one event left is EmptyEvent: the page is ready.
            else -> SimpleState.ALTERNATE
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
