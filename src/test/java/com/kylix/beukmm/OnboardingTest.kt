package com.kylix.beukmm

import androidx.compose.runtime.Composable
import app.navigation.LoginScreenProvider
import app.navigation.MainScreenProvider
import app.startup.ResolveStartRouteJob
import app.startup.StartRoute
import app.startup.StartupModel
import cafe.adriel.voyager.core.registry.ScreenRegistry
import cafe.adriel.voyager.core.screen.Screen
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A first start shows onboarding; its last page stores the flag, so the next start goes to login. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    private object Blank : Screen {
        @Composable
        override fun Content() {
        }
    }

    @Test
    fun finishingOnboardingRoutesPastIt() {
        // The login and main screens come with their own jobs; until they are registered, a blank one stands in.
        if (runCatching { ScreenRegistry.get(LoginScreenProvider) }.isFailure) {
            ScreenRegistry { register<LoginScreenProvider> { Blank }; register<MainScreenProvider> { Blank } }
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.runFrames(1500)
        assertTrue(activity.texts().toString(), "Find recipes" in activity.texts())
        activity.click("Next")
        activity.runFrames(600)
        assertTrue(activity.texts().toString(), "Scan ingredients" in activity.texts())
        activity.click("Next")
        activity.runFrames(600)
        activity.click("Get Started")
        activity.runFrames(300)
        assertFalse(activity.texts().toString(), "Cook and review" in activity.texts())

        val next = StartupModel(GlobalContext.get().get())
        runBlocking { ResolveStartRouteJob(next)() }
        assertEquals(StartRoute.LOGIN, next.route.value)
    }
}
