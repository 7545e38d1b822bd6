package com.kylix.beukmm

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A first start shows onboarding; its last page stores the flag, so the next start goes to login. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest : ProgramTest() {
    @Test
    fun finishingOnboardingRoutesPastIt() {
        start()
        shows("Find recipes")
        open("Next")
        shows("Scan ingredients")
        open("Next")
        shows("Cook and review")
        open("Get Started")
        await("Email / Username")

        start()
        await("Email / Username")
    }
}
