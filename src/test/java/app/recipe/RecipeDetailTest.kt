package app.recipe

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import api.ApiClient
import app.animation.source.SourceFetcher
import android.view.ViewGroup
import android.webkit.WebView
import com.kylix.beukmm.MainActivity
import favorite.FavoriteRepository
import kotlinx.coroutines.runBlocking
import model.History
import model.Ingredient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import storage.TokenStorage
import java.io.File

/** The recipe screen from the start, logged in: detail, cooking timer and review card, history record, favourite. */
@RunWith(RobolectricTestRunner::class)
class RecipeDetailTest {
    @After
    fun tearDown() {
        stopKoin()
        BackendServer.stop()
    }

    @Test
    fun viewTimeAndFavouriteARecipe() {
        System.setProperty("api.base.url", "http://127.0.0.1:${BackendServer.start(0)}/api/")
        val koin = GlobalContext.get()
        runBlocking {
            koin.get<DataStore<Preferences>>().edit { it[TokenStorage.ONBOARDED] = true }
            assertTrue(koin.get<ApiClient>().login("johndoe", "Password1!").isSuccess)
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.runFrames(2500)
        activity.click("Nasi Goreng")
        activity.runFrames(1000)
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
        val webView = generateSequence(listOf(activity.window.decorView)) { views ->
            views.filterIsInstance<ViewGroup>().flatMap { group -> (0 until group.childCount).map(group::getChildAt) }.ifEmpty { null }
        }.flatten().filterIsInstance<WebView>().single()
        val page = shadowOf(webView)
        assertTrue(page.lastLoadDataWithBaseURL.data.contains("iframe_api"))
        page.webViewClient.shouldOverrideUrlLoading(webView, "ytplayer://onReady")
        activity.runFrames(300)
        assertEquals("javascript:loadVideo('nasiGoreng1', 0);", page.lastEvaluatedJavascript)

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
    }
}
