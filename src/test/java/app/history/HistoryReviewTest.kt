package app.history

import android.view.ViewGroup
import android.webkit.WebView
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import api.ApiClient
import com.kylix.beukmm.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import storage.TokenStorage

/** The ways into a history's review from the start, logged in: the recipe's review card, and the history list. */
@RunWith(RobolectricTestRunner::class)
class HistoryReviewTest {
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        System.setProperty("api.base.url", "http://127.0.0.1:${BackendServer.start(0)}/api/")
        runBlocking {
            GlobalContext.get().get<DataStore<Preferences>>().edit { it[TokenStorage.ONBOARDED] = true }
            GlobalContext.get().get<ApiClient>().login("johndoe", "Password1!").getOrThrow()
        }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.runFrames(2500)
    }

    @After
    fun tearDown() {
        stopKoin()
        BackendServer.stop()
    }

    private fun await(text: String) {
        val end = System.currentTimeMillis() + 10_000
        while (text !in activity.texts() && System.currentTimeMillis() < end) activity.runFrames(100)
        assertTrue("\"$text\" not in ${activity.texts()}", text in activity.texts())
    }

    @Test
    fun reviewCardOpensTheSessionsReviewForm() {
        activity.click("Nasi Goreng")
        activity.runFrames(1500)
        val webView = generateSequence(listOf(activity.window.decorView)) { views ->
            views.filterIsInstance<ViewGroup>().flatMap { group -> (0 until group.childCount).map(group::getChildAt) }.ifEmpty { null }
        }.flatten().filterIsInstance<WebView>().single()
        // The video ends after a second of cooking: the session is recorded and the card shows.
        activity.runFrames(1200)
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "ytplayer://onStateChange?data=ENDED")
        await("Let's give review!")
        activity.click("Review")
        await("Write Review")
        // Back to the home feed: the recipe's screen model goes with its screen.
        activity.onBackPressed()
        await("Let's give review!")
        activity.onBackPressed()
        await("Breakfast")
    }

    @Test
    fun unreviewedEntryOpensItsFormAReviewedOneItsReview() {
        activity.click("Profile")
        activity.runFrames(1000)
        activity.click("History")
        await("Nasi Goreng")
        activity.click("Nasi Goreng")
        await("Write Review")
        activity.onBackPressed()
        await("Shakshuka")
        activity.click("Shakshuka")
        await("Perfect weekend breakfast, the sauce is great with bread.")
    }
}
