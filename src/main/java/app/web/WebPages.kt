package app.web

import android.webkit.WebView
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/** What a web page shows: its url and the extra request headers. */
class WebPageContent(@JvmField val url: String, @JvmField val additionalHttpHeaders: Map<String, String>)

/** The state of a shown web page; UrlContent keeps [contentState] at its url. */
class WebPageState(content: WebPageContent) {
    @JvmField
    val contentState: MutableState<WebPageContent> = mutableStateOf(content)
}

/** A WebView filling [modifier] that loads the state's url whenever it changes. */
@Composable
fun WebPage(state: WebPageState, modifier: Modifier = Modifier) {
    val content = state.contentState.value
    AndroidView(
        factory = { context -> WebView(context).apply { settings.javaScriptEnabled = true } },
        modifier = modifier,
        update = { view -> if (view.url != content.url) view.loadUrl(content.url, content.additionalHttpHeaders) },
    )
}

/** The web screen's body (ScreenContent kind 1): the page under the scaffold's padding. */
fun webContent(state: WebPageState): @Composable (PaddingValues) -> Unit = { padding ->
    WebPage(state, Modifier.fillMaxSize().padding(padding))
}
