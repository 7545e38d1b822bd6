package app.web

import android.webkit.WebView
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.content.UrlContent
import cafe.adriel.voyager.navigator.Navigator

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

/** The web screen's top bar (ContentLambda kind 1): the screen's title and a back arrow that pops it. */
@OptIn(ExperimentalMaterial3Api::class)
fun webTopBar(screen: UrlContent, navigator: Navigator): @Composable () -> Unit = {
    TopAppBar(
        title = { Text(screen.tag) },
        navigationIcon = { IconButton(onClick = { navigator.pop() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") } },
    )
}

/** The web screen's body (ScreenContent kind 1): the page under the scaffold's padding. */
fun webContent(state: WebPageState): @Composable (PaddingValues) -> Unit = { padding ->
    WebPage(state, Modifier.fillMaxSize().padding(padding))
}
