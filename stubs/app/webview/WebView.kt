// Stand-in for the Compose web view library that the YouTube player hosts its page in (its Android
// side needs the device's browser engine): an Android WebView, Robolectric's shadowed one here,
// which runs no page. Only what the player calls: the page's content and settings, the URL the page
// last tried to open (which it keeps to itself), and a navigator that evaluates scripts.
package app.webview

import android.annotation.SuppressLint
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.CoroutineScope

/** A page given as data, loaded with [baseUrl] as its origin. */
data class WebViewContent(val data: String, val baseUrl: String?, val encoding: String, val mimeType: String?, val historyUrl: String?)

class AndroidWebSettings {
    var domStorageEnabled = false
    var mediaPlaybackRequiresUserGesture = true
    var hideDefaultVideoPoster = false
}

class WebSettings {
    var isJavaScriptEnabled = false
    var supportZoom = true
    val androidWebSettings = AndroidWebSettings()
}

class WebViewState(content: WebViewContent) {
    var content by mutableStateOf(content)
    val webSettings = WebSettings()
    /** The URL the page last tried to open. */
    var lastLoadedUrl: String? by mutableStateOf(null)
}

class WebViewNavigator(val scope: CoroutineScope) {
    internal var webView: android.webkit.WebView? = null

    fun evaluateJavaScript(script: String, callback: ((String) -> Unit)? = null) {
        webView?.evaluateJavascript(script) { callback?.invoke(it) }
    }
}

@Composable
fun rememberWebViewNavigator(): WebViewNavigator {
    val scope = rememberCoroutineScope()
    return remember { WebViewNavigator(scope) }
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebView(state: WebViewState, modifier: Modifier = Modifier, navigator: WebViewNavigator = rememberWebViewNavigator()) {
    AndroidView({ context ->
        android.webkit.WebView(context).apply {
            state.webSettings.let { s ->
                settings.javaScriptEnabled = s.isJavaScriptEnabled
                settings.setSupportZoom(s.supportZoom)
                settings.domStorageEnabled = s.androidWebSettings.domStorageEnabled
                settings.mediaPlaybackRequiresUserGesture = s.androidWebSettings.mediaPlaybackRequiresUserGesture
            }
            webViewClient = object : WebViewClient() {
                @Deprecated("Deprecated in Android")
                override fun shouldOverrideUrlLoading(view: android.webkit.WebView, url: String): Boolean {
                    state.lastLoadedUrl = url
                    return true
                }

                override fun shouldOverrideUrlLoading(view: android.webkit.WebView, request: WebResourceRequest): Boolean =
                    @Suppress("DEPRECATION") shouldOverrideUrlLoading(view, request.url.toString())
            }
            state.content.let { loadDataWithBaseURL(it.baseUrl, it.data, it.mimeType, it.encoding, it.historyUrl) }
            navigator.webView = this
        }
    }, modifier)
}
