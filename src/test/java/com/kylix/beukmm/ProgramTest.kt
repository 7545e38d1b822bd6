package com.kylix.beukmm

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import server.BackendServer

/**
 * Runs the program as the README's start command does: the backend's stand-in on a free port, the
 * client pointed at it through `api.base.url`, then MainActivity as the host starts it. A user gets
 * in through the program's own screens and forms.
 */
abstract class ProgramTest {
    private val started = mutableListOf<ActivityController<MainActivity>>()
    lateinit var activity: MainActivity

    @Before
    fun startServer() {
        System.setProperty("api.base.url", "http://127.0.0.1:${BackendServer.start(0)}/api/")
    }

    @After
    fun endProgram() {
        // Ending the activities ends their navigators, which dispose their screen models.
        started.forEach { it.destroy() }
        stopKoin()
        BackendServer.stop()
    }

    /** Starts MainActivity and lets the start screen route (one second). */
    fun start(): MainActivity {
        activity = Robolectric.buildActivity(MainActivity::class.java).also { started += it }.setup().get()
        activity.runFrames(1500)
        return activity
    }

    /** A first start: through the onboarding pages to the login form. */
    fun startToLogin(): MainActivity {
        start()
        open("Next")
        open("Next")
        open("Get Started")
        await("Email / Username")
        return activity
    }

    /** A first start, then logs in through the login form as [user]; ends on the Home tab. */
    fun startLoggedIn(user: String = "johndoe", password: String = "Password1!"): MainActivity {
        startToLogin()
        activity.typeInto("Email / Username", user)
        activity.typeInto("Password", password)
        open("Login")
        await("What would you like to cook today?", partly = true)
        return activity
    }

    /** Taps the button, else the entry, showing [label], and lets the screen settle. */
    fun open(label: String) {
        val button = activity.nodes().lastOrNull { node ->
            node.config.getOrNull(SemanticsProperties.Role) == Role.Button &&
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }
        }
        if (button != null) activity.click(button.boundsInRoot.center) else activity.click(label)
        activity.runFrames(700)
    }

    /** Runs frames until [text] shows (at most 10 s; [partly]: within a text), asserts it does, and lets the screen settle. */
    fun await(text: String, partly: Boolean = false) {
        fun shown() = activity.texts().any { if (partly) text in it else it == text }
        val end = System.currentTimeMillis() + 10_000
        while (!shown() && System.currentTimeMillis() < end) activity.runFrames(100)
        assertTrue("\"$text\" not in ${activity.texts()}", shown())
        activity.runFrames(300)
    }

    /** The one WebView in the activity's view tree (a page or the video player). */
    fun webView(): WebView {
        fun View.webViews(): List<WebView> =
            if (this is WebView) listOf(this) else (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).webViews() } }.orEmpty()
        return activity.window.decorView.webViews().single()
    }

    /** Asserts that each of [texts] shows. */
    fun shows(vararg texts: String) = texts.forEach { assertTrue("\"$it\" not in ${activity.texts()}", it in activity.texts()) }
}
