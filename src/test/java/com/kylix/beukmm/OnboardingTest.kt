package com.kylix.beukmm

import app.startup.ResolveStartRouteJob
import app.startup.StartRoute
import app.startup.StartupModel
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

    @Test
    fun finishingOnboardingRoutesPastIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.runFrames(1500)
        assertTrue(activity.texts().toString(), "Find recipes" in activity.texts())
        activity.click("Next")
        activity.runFrames(600)
        assertTrue(activity.texts().toString(), "Scan ingredients" in activity.texts())
        activity.click("Next")
        activity.runFrames(600)
        activity.click("Get Started")
        activity.runFrames(1500)
        assertFalse(activity.texts().toString(), "Cook and review" in activity.texts())

        val next = StartupModel(GlobalContext.get().get())
        runBlocking { ResolveStartRouteJob(next)() }
        assertEquals(StartRoute.LOGIN, next.route.value)
    }
}
