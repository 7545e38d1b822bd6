package app.login

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.kylix.beukmm.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import server.BackendServer
import storage.TokenStorage

/** The login and register forms from the start: which input turns their buttons on. */
@RunWith(RobolectricTestRunner::class)
class LoginRegisterFormsTest {
    @After
    fun tearDown() {
        // Ending the activities ends their navigators, which dispose their screen models.
        started.forEach { it.destroy() }
        stopKoin()
        BackendServer.stop()
    }

    private val started = mutableListOf<ActivityController<MainActivity>>()

    private fun start(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).also { started += it }.setup().get()

    private fun MainActivity.button(label: String) = nodes().single { node ->
        node.config.getOrNull(SemanticsProperties.Role) == Role.Button &&
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }
    }

    private fun MainActivity.buttonEnabled(label: String): Boolean =
        button(label).config.getOrNull(SemanticsProperties.Disabled) == null

    // The login fields show their label only while empty (a placeholder): a filled password
    // field is found by its password semantics.
    private fun MainActivity.retypePassword(value: String) {
        nodes().single { it.config.getOrNull(SemanticsProperties.Password) != null && SemanticsActions.SetText in it.config }
            .config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        renderFrame().close()
    }

    @Test
    fun buttonsFollowTheFields() {
        runBlocking { GlobalContext.get().get<DataStore<Preferences>>().edit { it[TokenStorage.ONBOARDED] = true } }
        val activity = start()
        activity.runFrames(1500)

        // Login: enabled only when both fields are non-blank.
        assertEquals(false, activity.buttonEnabled("Login"))
        activity.typeInto("Email / Username", "alice")
        activity.typeInto("Password", "   ")
        assertEquals(false, activity.buttonEnabled("Login"))
        activity.retypePassword("secret")
        assertEquals(true, activity.buttonEnabled("Login"))

        // Register: a bad username is refused with its message and keeps Register off.
        activity.click("Register")
        activity.runFrames(500)
        activity.typeInto("Username", "ab c")
        activity.typeInto("Email", "alice@example.com")
        activity.typeInto("Password", "pass-word1")
        activity.typeInto("Confirm Password", "pass-word1")
        assertTrue(activity.texts().contains("Username must be at least 6 characters"))
        assertEquals(false, activity.buttonEnabled("Register"))
        activity.typeInto("Username", "alice_cook")
        assertEquals(true, activity.buttonEnabled("Register"))
    }

    @Test
    fun registerThenLogIn() {
        System.setProperty("api.base.url", "http://127.0.0.1:${BackendServer.start(0)}/api/")
        val koin = GlobalContext.get()
        val store = koin.get<DataStore<Preferences>>()
        runBlocking { store.edit { it[TokenStorage.ONBOARDED] = true } }
        val activity = start()
        activity.runFrames(1500)
        activity.click("Register")
        activity.runFrames(500)
        activity.typeInto("Username", "alice_cook")
        activity.typeInto("Email", "alice@example.com")
        activity.typeInto("Password", "pass-word1")
        activity.typeInto("Confirm Password", "pass-word1")
        activity.click(activity.button("Register").boundsInRoot.center)
        activity.runFrames(1500)
        assertTrue(activity.texts().toString(), "Home" in activity.texts())
        val registeredToken = runBlocking { store.data.first()[TokenStorage.TOKEN] }
        assertTrue(!registeredToken.isNullOrEmpty())

        // Logged out, the next start shows the login form: a wrong password shows the server's message.
        runBlocking { store.edit { it.remove(TokenStorage.TOKEN) } }
        val next = start()
        next.runFrames(1500)
        next.typeInto("Email / Username", "alice_cook")
        next.typeInto("Password", "wrong-pass1")
        next.click("Login")
        next.runFrames(1000)
        assertTrue(next.texts().toString(), next.texts().any { "Invalid username/email or password" in it })
        next.retypePassword("pass-word1")
        next.click("Login")
        next.runFrames(1500)
        assertTrue(next.texts().toString(), "Home" in next.texts())
        val token = runBlocking { store.data.first()[TokenStorage.TOKEN] }
        assertTrue(!token.isNullOrEmpty() && token != registeredToken)
    }
}
