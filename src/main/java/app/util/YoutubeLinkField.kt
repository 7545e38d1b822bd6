@file:JvmName("CoreUtils")
@file:JvmMultifileClass

package app.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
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
 * the video of [url] is loaded, and when it has ended [config]'s onFinished runs.
 */
@Composable
fun renderYoutubeLinkField(modifier: Modifier, url: String, config: PlayerConfig) {
    // watch?v=<id> or youtu.be/<id>
    val videoId = remember(url) { url.substringAfter("v=", url.substringAfterLast('/')).substringBefore('&') }
    val host = remember { LoadStateHolder() }
    val state = host.state.value
    LaunchedEffect(state) {
        if (state === SimpleState.ALTERNATE) host.execute(LoadVideoCommand(videoId))
        if (state is PlayingState && state.playbackStatus == PlaybackStatus.FINISHED) config.onFinished()
    }
    EmbeddedYouTubePlayer(modifier, host)
}
