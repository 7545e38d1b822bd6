/*
 * Shows the first-run onboarding: three pages in a horizontal pager, page dots below them, and one
 * button. The button moves forward one page at a time. On the last page it calls
 * OnboardModel.finish to store the flag, then replaces the whole stack with the login screen, so
 * back cannot return here.
 */
package app.onboarding

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.listindex.PagerPageContent
import app.navigation.LoginScreenProvider
import app.player.ui.PagerIndicators
import cafe.adriel.voyager.core.registry.rememberScreen
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import kotlinx.coroutines.launch

/** The first run: a pager of onboarding pages with its page dots; the last page's button stores the flag and goes to login. */
class OnboardScreen : Screen {
    @Composable
    override fun Content() {
        // currentOrThrow fails if no Navigator is provided above this screen.
        val navigator = LocalNavigator.currentOrThrow
        // LoginScreenProvider must be registered in ScreenRegistry before this screen composes.
        val loginScreen = rememberScreen(LoginScreenProvider)
        val model = koinScreenModel<OnboardModel>()
        // remember keeps the list across recompositions, and its size drives both the pager and
        // the dots.
        val pages = remember {
            mutableStateOf(listOf(
                OnBoardContent("Find recipes", "Browse recipes by category or search for a dish.", "files/onboard_1.json"),
                OnBoardContent("Scan ingredients", "Take a photo of your ingredients to get recipes that use them.", "files/onboard_2.json"),
                OnBoardContent("Cook and review", "Time your cooking and review what you made.", "files/onboard_3.json"),
            ))
        }
        val pagerState = rememberPagerState { pages.value.size }
        val scope = rememberCoroutineScope()
        // With three pages, this is true only when currentPage is 2, and it switches the button's
        // label and action.
        val last = pagerState.currentPage == pages.value.lastIndex
        Column(Modifier.fillMaxSize().padding(24.dp)) {
            // weight(1f) gives the pager whatever height the dots and button leave.
            HorizontalPager(pagerState, Modifier.weight(1f)) { page ->
                PagerPageContent(1, pages).renderPage(this, page, currentComposer)
            }
            PagerIndicators(pagerState = pagerState, pageCount = pages.value.size)
            Button(onClick = {
                scope.launch {
                    // Because this branch is skipped on the last page, currentPage + 1 never
                    // passes the last index.
                    if (last) {
                        // finish is awaited before navigating, so the flag is written before login
                        // shows.
                        model.finish()
                        navigator.replaceAll(loginScreen)
                    } else {
                        pagerState.animateScrollToPage(pagerState.currentPage + 1)
                    }
                }
            }, Modifier.fillMaxWidth()) { Text(if (last) "Get Started" else "Next") }
        }
    }
}
