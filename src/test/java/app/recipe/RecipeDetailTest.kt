package app.recipe

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.animation.source.SourceFetcher
import com.kylix.beukmm.ProgramTest
import favorite.FavoriteRepository
import kotlinx.coroutines.runBlocking
import model.History
import model.Ingredient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The recipe screen from the start, logged in: detail, cooking timer and review card, history record, favourite. */
@RunWith(RobolectricTestRunner::class)
class RecipeDetailTest : ProgramTest() {
    @Test
    fun viewTimeAndFavouriteARecipe() {
        val koin = GlobalContext.get()
        val activity = startLoggedIn()
        // The home feed's first cards are the best rated; the search finds this one.
        activity.click("Search recipes by name or ingredients")
        activity.runFrames(500)
        activity.typeInto("Search recipes by name or ingredients", "nasi")
        activity.runFrames(1500)
        activity.click("Nasi Goreng")
        await("1. Dice the chicken", partly = true)
        val texts = activity.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Nasi Goreng", "Instructions", "Ingredients", "Reviews")))
        assertTrue(texts.toString(), texts.any { it.startsWith("1. Dice the chicken") })
        activity.click("Ingredients")
        assertTrue(activity.texts().toString(), activity.texts().any { it.contains("300 g") })

        activity.click("Add to favorites")
        activity.runFrames(800)
        assertTrue(activity.findNode("Remove from favorites") != null)
        val favourites = runBlocking { koin.get<FavoriteRepository>().favorites().getOrThrow() as List<*> }
        assertEquals("r1", (favourites.first() as Ingredient).id)
        activity.click("Remove from favorites")
        activity.runFrames(800)
        assertTrue(activity.findNode("Add to favorites") != null)
        assertTrue(runBlocking { koin.get<FavoriteRepository>().favorites().getOrThrow() as List<*> }.none { (it as Ingredient).id == "r1" })
        activity.click("Add to favorites")
        activity.runFrames(800)

        // The video: the player page is in the WebView; once ready it loads the recipe's video.
        val webView = webView()
        val page = shadowOf(webView)
        assertTrue(page.lastLoadDataWithBaseURL.data.contains("iframe_api"))
        page.webViewClient.shouldOverrideUrlLoading(webView, "ytplayer://onReady")
        activity.runFrames(300)
        assertEquals("javascript:loadVideo('nasiGoreng1', 0);", page.lastEvaluatedJavascript)
        // The player's buttons (back, play, on; no label) send their commands to the page.
        val controls = activity.nodes().filter {
            it.config.getOrNull(SemanticsProperties.Role) == Role.Button && it.config.getOrNull(SemanticsProperties.Text) == null &&
                it.config.getOrNull(SemanticsProperties.ContentDescription) == null
        }
        assertEquals(3, controls.size)
        activity.click(controls[1].boundsInRoot.center)
        activity.runFrames(300)
        assertEquals("javascript:playVideo();", page.lastEvaluatedJavascript)
        activity.click(controls[0].boundsInRoot.center)
        activity.runFrames(300)
        assertEquals("javascript:seekBy(-10);", page.lastEvaluatedJavascript)

        // The video ends after a second or more of cooking: the review card shows the time and the
        // session is recorded as a history.
        page.webViewClient.shouldOverrideUrlLoading(webView, "ytplayer://onVideoId?data=nasiGoreng1")
        activity.runFrames(1200)
        page.webViewClient.shouldOverrideUrlLoading(webView, "ytplayer://onStateChange?data=ENDED")
        activity.runFrames(1500)
        assertTrue(activity.texts().toString(), activity.texts().contains("Let's give review!"))
        val spent = activity.texts().single { it.startsWith("You've been cooking for ") }
        assertTrue(spent, Regex("You've been cooking for 0 minutes [1-9]\\d* seconds").matches(spent))
        activity.saveScreen(File("target/recipe-detail.png"))
        val history = runBlocking { (koin.get<SourceFetcher>().fetch().getOrThrow() as List<*>).first() as History }
        assertEquals("Nasi Goreng", history.title)
        // Back through the search to home: the search screen and its model go.
        repeat(2) { activity.onBackPressed(); activity.runFrames(500) }
    }
}
