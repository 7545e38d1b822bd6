@file:JvmName("CoreUtils")
@file:JvmMultifileClass

package app.util

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.player.LoadVideoCommand
import app.player.PlayerConfig
import app.player.PlayerUrlPatterns

private val playerPage by lazy { PlayerConfig::class.java.getResource("/files/youtube_player.html")!!.readText() }

/**
 * The recipe's video: the YouTube player page (files/youtube_player.html) in a WebView. The page
 * reports its events by loading ytplayer:// URLs, which the WebView keeps to itself; once it is
 * ready the video of [url] is loaded, and when it has ended [config]'s onFinished runs.
 */
@Composable
fun renderYoutubeLinkField(modifier: Modifier, url: String, config: PlayerConfig) {
    // watch?v=<id> or youtu.be/<id>
    val videoId = remember(url) { url.substringAfter("v=", url.substringAfterLast('/')).substringBefore('&') }
    var event by remember { mutableStateOf("") }
    val webView = remember { arrayOfNulls<WebView>(1) }
    AndroidView({ context ->
        WebView(context).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // This lets the player start without a user tap.
            settings.mediaPlaybackRequiresUserGesture = false
            webViewClient = object : WebViewClient() {
                @Deprecated("Deprecated in Android")
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    event = url
                    return true
                }
            }
            loadDataWithBaseURL("https://www.youtube.com", playerPage, "text/html", "utf-8", null)
            webView[0] = this
        }
    }, modifier)
    LaunchedEffect(event) {
        // Group 1 is the event name, group 3 its data.
        val match = PlayerUrlPatterns.playerUrlPattern.matchEntire(event) ?: return@LaunchedEffect
        when (match.groupValues[1]) {
            "onReady" -> webView[0]?.evaluateJavascript(String.format("javascript:%s", LoadVideoCommand(videoId).toScript()), null)
            "onStateChange" -> if (match.groupValues[3] == "ENDED") config.onFinished()
        }
    }
}
