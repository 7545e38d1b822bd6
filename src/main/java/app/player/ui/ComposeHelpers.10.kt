/*
 * Plays a video from a URL through EmbeddedYouTubePlayer, which a LoadStateHolder drives, and
 * draws a loading overlay, controls, playback buttons, seekbar, placeholder and settings sheet on
 * top. The holder's state is read on every recomposition to set the overlay and the second
 * counters. Keyed effects push the play, mute and UI-state changes back into the holder. Lifecycle
 * pause events pause playback only while it is playing.
 */
package app.player.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import app.config.PlayerState
import app.config.PlayerUiState
import app.lifecycle.LifecycleEvents
import app.player.ErrorState
import app.player.LoadStateHolder
import app.player.PlaybackStatus
import app.player.PlayingState
import app.player.SimpleState
import app.player.controls.PlaybackButtons
import app.player.placeholder.PlayerPlaceholder
import app.player.seekbar.PlayerSeekbar
import app.player.settings.PlayerSettingsSheet
import kotlin.time.DurationUnit
import kotlinx.coroutines.launch

@Composable
public fun VideoPlayer(
    modifier: Modifier,
    url: String,
    playerConfig: PlayerState,
    isPlaying: Boolean,
    onPauseToggle: () -> Unit,
    showControls: Boolean,
    onShowControlsToggle: () -> Unit,
    onChangeSeekbar: (Float) -> Unit,
    isFullScreen: Boolean,
    onFullScreenToggle: () -> Unit,
) {
    val durationSeconds = remember { mutableStateOf(0) }
    val playedSeconds = remember { mutableStateOf(0) }
    val isSeeking = remember { mutableStateOf(false) }
    val isMuted = remember { mutableStateOf(false) }
    val uiState = remember { mutableStateOf(PlayerUiState.Default) }
    val showFullscreenHint = remember { mutableStateOf(false) }
    val showPlaceholder = remember { mutableStateOf(false) }
    val showOverlay = remember { mutableStateOf(true) }
    // Remembered and overwritten on every recomposition, so the long-lived pause collector reads
    // the current isPlaying rather than the value captured at first composition.
    val isPlayingState = remember { mutableStateOf(isPlaying) }
    isPlayingState.value = isPlaying
    // A non-null muted value in the config overrides the local mute flag on each recomposition.
    playerConfig.muted?.let { isMuted.value = it }
    playerConfig.reset = false
    val lifecycleEvents = remember { LifecycleEvents() }
    LaunchedEffect(Unit) {
        // Toggles only while playing, so a lifecycle pause never starts playback.
        lifecycleEvents.awaitPauses { if (isPlayingState.value) onPauseToggle() }
    }
    // Registration is paired with onDispose, so the listener lives exactly as long as this
    // composable.
    DisposableEffect(Unit) {
        lifecycleEvents.register()
        onDispose { lifecycleEvents.unregister() }
    }
    val scope = rememberCoroutineScope()
    val videoState = remember { LoadStateHolder() }
    LaunchedEffect(url) { videoState.prepare(scope, url) }
    // Keyed on the readiness value, so attach runs again each time isReady changes.
    LaunchedEffect(videoState.isReady.value) { playerConfig.attach(videoState) }
    // This branch runs during composition, so its writes repeat on every recomposition.
    when (val it = videoState.state) {
        is ErrorState -> {
            showOverlay.value = false
        }

        SimpleState.Loading -> {
            showOverlay.value = true
        }

        is PlayingState -> {
            // Truncated to whole seconds, e.g. a total of 90.7 s gives 90.
            durationSeconds.value = it.totalDuration.toLong(DurationUnit.SECONDS).toInt()
            // Keep the shown position stable while the user drags the seekbar.
            if (!isSeeking.value) {
                // Skipped while isSeeking is true, so the drag position shown by the seekbar is
                // not overwritten by playback progress.
                playedSeconds.value = it.currentTime.toLong(DurationUnit.SECONDS).toInt()
            }
            if (it.playbackStatus == PlaybackStatus.FINISHED) {
                // The callback fires first, then the holder is reset in the composable's scope.
                playerConfig.onFinished?.invoke()
                scope.launch { videoState.reset() }
            }
            showOverlay.value = false
        }

        SimpleState.Idle -> {
            // An idle holder starts loading the current url.
            scope.launch { videoState.load(url) }
        }
    }
    // Each effect restarts only when its key changes, forwarding that single setting to the
    // holder.
    LaunchedEffect(isPlaying) { videoState.setPlaying(scope, isPlaying) }
    LaunchedEffect(isMuted.value) { videoState.setMuted(scope, isMuted.value) }
    LaunchedEffect(uiState.value) { videoState.applyUiState(scope, uiState.value) }
    Box(modifier) {
        EmbeddedYouTubePlayer(modifier, videoState)
        Box(
            Modifier
                .fillMaxSize()
                .background(if (showOverlay.value) Color.Black else Color.Transparent)
                .pointerInput(Unit) {
                    // Tapping anywhere hides the fullscreen hint and toggles the controls.
                    detectTapGestures {
                        showFullscreenHint.value = false
                        onShowControlsToggle()
                    }
                }
                .wrapContentSize(Alignment.Center)
        ) {
            // Loading spinner while the video is not playing yet.
            if (showOverlay.value) {
                CircularProgressIndicator(
                    modifier = Modifier.size(80.dp).scale(1.5f).wrapContentSize(Alignment.Center),
                    color = Color(0xFF343434),
                )
            }
        }
        // Controls are hidden once the placeholder is requested, and the placeholder callback is
        // the only way back.
        if (!showPlaceholder.value) {
            PlayerControls(
                playerConfig,
                isMuted.value,
                {
                    isMuted.value = !isMuted.value
                    // Written back to the config so the override above keeps the same value on the
                    // next recomposition.
                    playerConfig.muted = isMuted.value
                },
                showControls,
                { showFullscreenHint.value = !showFullscreenHint.value },
                isFullScreen,
                { onFullScreenToggle() },
                { showPlaceholder.value = true },
                {},
            )
            PlaybackButtons(
                playerConfig,
                isPlaying,
                onPauseToggle,
                { videoState.rewind(scope, playerConfig) },
                { videoState.fastForward(scope, playerConfig) },
                showControls,
            )
            val playedValue = readIntValue(playedSeconds)
            val timeSeconds = readIntState(durationSeconds)
            PlayerSeekbar(
                playerConfig,
                playedValue,
                timeSeconds,
                showControls,
                { position ->
                    isSeeking.value = false
                    // Releasing the seekbar clears isSeeking before seeking, so position updates
                    // resume.
                    videoState.seekTo(scope, position)
                },
                { playedSeconds.value = it },
                { progress ->
                    isSeeking.value = true
                    // A drag sets isSeeking first, freezing the updates from playback, then
                    // reports progress to the caller.
                    onChangeSeekbar(progress)
                },
                true,
            )
        } else if (playerConfig.placeholderEnabled) {
            // If the placeholder is disabled, this slot stays empty while showPlaceholder is true.
            PlayerPlaceholder(playerConfig, showControls) { showPlaceholder.value = false }
        }
        // The sheet is always composed, and a new UI state chosen here restarts the applyUiState
        // effect.
        PlayerSettingsSheet(
            playerConfig,
            uiState.value,
            { uiState.value = it },
            showFullscreenHint.value,
            { showFullscreenHint.value = it },
        )
    }
}
