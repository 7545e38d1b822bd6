@file:JvmName("CoreUtils")
@file:JvmMultifileClass

package app.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.foundation.layout.Box
import app.common.AppUtils
import androidx.compose.ui.Modifier
import app.player.LoadStateHolder
import app.player.LoadVideoCommand
import app.player.PlaybackStatus
import app.player.PlayerConfig
import app.player.PlayingState
import app.player.SimpleState
import app.player.ui.EmbeddedYouTubePlayer

/**
 * The recipe's video in the YouTube player (EmbeddedYouTubePlayer): once the player's page is ready
 * the video of [url] is loaded, and when it has ended [config]'s onFinished runs. Over it, the
 * player's buttons (AppUtils.PlayerControls) play or pause it and move it back or on.
 */
@Composable
fun renderYoutubeLinkField(modifier: Modifier, url: String, config: PlayerConfig) {
    // watch?v=<id> or youtu.be/<id>
    val videoId = remember(url) { url.substringAfter("v=", url.substringAfterLast('/')).substringBefore('&') }
    val host = remember { LoadStateHolder() }
    val state = host.state
    val scope = rememberCoroutineScope()
    LaunchedEffect(state) {
        if (state === SimpleState.ALTERNATE) host.execute(LoadVideoCommand(videoId))
        if (state is PlayingState && state.playbackStatus == PlaybackStatus.FINISHED) config.onFinished()
    }
    Box(modifier) {
        EmbeddedYouTubePlayer(modifier, host)
        val playing = state is PlayingState && state.isPlaying
        AppUtils.PlayerControls(
            config,
            playing,
            { host.setPlaying(scope, !playing) },
            { host.rewind(scope, config) },
            { host.fastForward(scope, config) },
            true,
        )
    }
}
