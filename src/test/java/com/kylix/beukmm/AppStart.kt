package com.kylix.beukmm

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.BackendServer
import java.io.File

/**
 * Starts the program as the host does: the backend's stand-in on 127.0.0.1, then MainActivity
 * under Robolectric, lets it run for `start.millis` (default 3000) and saves what the screen shows
 * to `start.png`.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        BackendServer.start()
        System.setProperty("api.base.url", BackendServer.baseUrl)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.runFrames(System.getProperty("start.millis", "3000").toLong())
        val png = File(System.getProperty("start.png", "target/screen.png"))
        activity.saveScreen(png)
        println("Screen: ${activity.texts()} saved to ${png.absolutePath}")
    }
}
