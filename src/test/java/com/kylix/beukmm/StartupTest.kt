/*
 * Checks how the app chooses its first screen in two ways: once through a real MainActivity, and
 * once by driving StartupModel directly against the DataStore flags in TokenStorage. In the second
 * way, each combination of token and onboarded flag is mapped to a StartRoute.
 */
package com.kylix.beukmm

import android.content.Context
import androidx.datastore.preferences.core.edit
import app.startup.StartRoute
import app.startup.StartupModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import storage.TokenStorage
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StartupTest : ProgramTest() {
    @Test
    fun startShowsTheStartScreenThenOnboarding() {
        // Built without ProgramTest.start, so the first frame is inspected before any time runs:
        // it shows the start screen's "Recipes", and 1500 ms later it shows the onboarding's
        // "Next".
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(activity.texts().toString(), "Recipes" in activity.texts())
        activity.runFrames(1500)
        assertTrue(activity.texts().toString(), "Next" in activity.texts())
    }

    @Test
    fun routeFollowsTheStoredFlags() {
        val storage = GlobalContext.get().get<TokenStorage>()
        // Each call builds a fresh model and polls every 10 ms, for up to 5 s, until the model
        // publishes a route. It then disposes the model and returns the route, or null if none
        // came in time.
        fun route(): StartRoute? {
            val model = StartupModel(storage)
            val end = System.currentTimeMillis() + 5000
            while (model.route.value == null && System.currentTimeMillis() < end) Thread.sleep(10)
            model.onDispose()
            return model.route.value
        }
        assertEquals(StartRoute.ONBOARD, route())
        runBlocking { storage.dataStore.edit { it[TokenStorage.TOKEN] = "token" } }
        // A token alone still routes to onboarding, so the onboarded flag is checked first; with
        // the flag set, the route is LOGIN without a token and MAIN with one.
        assertEquals(StartRoute.ONBOARD, route())
        runBlocking { storage.dataStore.edit { it[TokenStorage.ONBOARDED] = true; it.remove(TokenStorage.TOKEN) } }
        assertEquals(StartRoute.LOGIN, route())
        runBlocking { storage.dataStore.edit { it[TokenStorage.TOKEN] = "token" } }
        assertEquals(StartRoute.MAIN, route())
        // The DataStore writes where DispatchLambda mode 0 puts it: the files dir.
        assertTrue(File(GlobalContext.get().get<Context>().filesDir, "beu.preferences_pb").exists())
    }
}
