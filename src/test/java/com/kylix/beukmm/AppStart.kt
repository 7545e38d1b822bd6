package com.kylix.beukmm

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * Starts the program as the host does: MainActivity under Robolectric, then lets it run for
 * `start.millis` (default 3000) and saves what the screen shows to `start.png`.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.runFrames(System.getProperty("start.millis", "3000").toLong())
        val png = File(System.getProperty("start.png", "target/screen.png"))
        activity.saveScreen(png)
        println("Screen: ${activity.texts()} saved to ${png.absolutePath}")
    }
}
