package app.home

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import api.ApiClient
import com.kylix.beukmm.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.BackendServer
import storage.TokenStorage

/** The main screen against the stub server: the home feed, a category's recipes, the search. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {
    @Before
    fun setUp() {
        System.setProperty("api.base.url", "http://127.0.0.1:${BackendServer.start(0)}/api/")
        runBlocking { GlobalContext.get().get<DataStore<Preferences>>().edit { it[TokenStorage.ONBOARDED] = true } }
    }

    @After
    fun tearDown() {
        stopKoin()
        BackendServer.stop()
    }

    /** Starts the program as a logged-in user: the token from the server is saved first. */
    private fun startLoggedIn(): MainActivity {
        runBlocking { GlobalContext.get().get<ApiClient>().login("johndoe", "Password1!").getOrThrow() }
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().apply { runFrames(2500) }
    }

    private fun MainActivity.shows(vararg texts: String) = texts.forEach { assertTrue(texts().toString(), it in texts()) }

    @Test
    fun loginShowsGreetingCategoriesAndHomeRecipes() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.runFrames(1500)
        activity.typeInto("Email / Username", "johndoe")
        activity.typeInto("Password", "Password1!")
        activity.click("Login")
        activity.runFrames(2500)
        activity.shows("Hello, John! What would you like to cook today?", "Breakfast", "Vegetarian", "Shakshuka", "Mushroom Risotto", "Home")
    }

    @Test
    fun categoryShowsItsRecipes() {
        val activity = startLoggedIn()
        activity.click("Breakfast")
        activity.runFrames(1500)
        activity.shows("Breakfast", "Shakshuka", "Spinach Omelette")
        assertFalse("Mushroom Risotto" in activity.texts())
        // The system back pops the category, and the activity stays.
        activity.onBackPressed()
        activity.runFrames(1000)
        activity.shows("Mushroom Risotto", "Vegetarian")
        assertFalse(activity.isFinishing)
    }

    @Test
    fun searchShowsMatchingRecipes() {
        val activity = startLoggedIn()
        activity.click("Search recipes by name or ingredients")
        activity.runFrames(500)
        activity.typeInto("Search recipes by name or ingredients", "rice")
        activity.runFrames(1500)
        activity.shows("Nasi Goreng", "Mushroom Risotto")
        assertFalse("Shakshuka" in activity.texts())
    }
}
