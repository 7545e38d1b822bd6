package app.camera

import android.Manifest
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import api.ApiClient
import app.navigation.FavoritesScreenProvider
import app.navigation.HistoryScreenProvider
import app.navigation.HistoryRoute
import app.navigation.HomeScreenProvider
import cafe.adriel.voyager.core.annotation.InternalVoyagerApi
import cafe.adriel.voyager.core.model.ScreenModelStore
import cafe.adriel.voyager.core.registry.ScreenRegistry
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.currentOrThrow
import cafe.adriel.voyager.navigator.tab.CurrentTab
import cafe.adriel.voyager.navigator.tab.TabNavigator
import com.kylix.beukmm.MainActivity
import io.ktor.client.HttpClient
import io.ktor.client.request.post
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import storage.TokenStorage
import java.io.File

/** Jobs 10 to 13 from the start, logged in as a seeded user, against the backend's stand-in. */
@RunWith(RobolectricTestRunner::class)
class ScanFavoritesHistoryTest {
    /** The main screen comes with its own job: this one holds the Camera tab as it will. */
    private object MainStandIn : Screen {
        var root: Navigator? = null

        @Composable
        override fun Content() {
            root = LocalNavigator.currentOrThrow
            TabNavigator(CameraScreen) { CurrentTab() }
        }
    }

    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        System.setProperty("api.base.url", "http://127.0.0.1:${BackendServer.start(0)}/api/")
        ScreenRegistry.register<HomeScreenProvider> { MainStandIn }
        runBlocking {
            GlobalContext.get().get<ApiClient>().login("johndoe", "Password1!").getOrThrow()
            GlobalContext.get().get<DataStore<Preferences>>().edit { it[TokenStorage.ONBOARDED] = true }
        }
    }

    @OptIn(InternalVoyagerApi::class)
    @After
    fun tearDown() {
        // The screen models outlive the activity in voyager's store; the next test starts afresh.
        MainStandIn.root?.let { root -> root.items.forEach(ScreenModelStore::onDispose); ScreenModelStore.onDisposeNavigator(root.key) }
        stopKoin()
        BackendServer.stop()
    }

    private fun start() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.runFrames(1500)
    }

    /** Runs frames until [text] shows (at most 10 s), asserts it does, and lets the screen settle (sheets, dialogs). */
    private fun ComponentActivity.await(text: String) {
        val end = System.currentTimeMillis() + 10_000
        while (text !in texts() && System.currentTimeMillis() < end) runFrames(100)
        assertTrue("\"$text\" not in ${texts()}", text in texts())
        runFrames(500)
    }

    private fun push(screen: Screen) {
        MainStandIn.root!!.push(screen)
        activity.runFrames(300)
    }

    @Test
    fun scanShowsTheRecognisedIngredientAndItsRecipes() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        start()
        activity.click("Take picture")
        // The stand-in camera sees tomato red: the server recognises Tomato and lists the recipes using it.
        activity.await("Tomato")
        activity.await("Shakshuka")
        activity.saveScreen(File("target/scan.png"))
        // The scan was kept as a history: a recipe tapped opens it for a review.
        activity.click("Shakshuka")
        activity.await("Write Review")
    }

    @Test
    fun favouritesListShowsOneAddedOnTheServer() {
        start()
        runBlocking { GlobalContext.get().get<HttpClient>().post("recipes/r3/favorites") }
        push(ScreenRegistry.get(FavoritesScreenProvider))
        activity.await("Spinach Omelette")
        activity.saveScreen(File("target/favorites.png"))
    }

    @Test
    fun historyListShowsTheEntriesAndAReview() {
        start()
        push(ScreenRegistry.get(HistoryScreenProvider))
        activity.await("Nasi Goreng")
        activity.await("Shakshuka")
        activity.click("Shakshuka")
        activity.await("Perfect weekend breakfast, the sauce is great with bread.")
        activity.saveScreen(File("target/history.png"))
    }

    @Test
    fun writtenReviewIsSubmittedAndShownInTheHistory() {
        start()
        push(ScreenRegistry.get(HistoryScreenProvider))
        activity.await("Nasi Goreng")
        push(ScreenRegistry.get(HistoryRoute("h2")))
        activity.click("4 stars")
        activity.typeInto("Write your review here", "Crispy rice, would cook again")
        activity.click("Add picture")
        activity.click("Camera")
        activity.await("Review image")
        activity.saveScreen(File("target/review.png"))
        activity.click("Submit Review")
        activity.await("History")
        activity.click("Nasi Goreng")
        activity.await("Crispy rice, would cook again")
        assertTrue(activity.texts().toString(), "★★★★☆" in activity.texts())
    }
}
