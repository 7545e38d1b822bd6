package app.login

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.kylix.beukmm.MainActivity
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
import storage.TokenStorage

/** The login and register forms from the start: which input turns their buttons on. */
@RunWith(RobolectricTestRunner::class)
class LoginRegisterFormsTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    private fun MainActivity.buttonEnabled(label: String): Boolean = nodes().single { node ->
        node.config.getOrNull(SemanticsProperties.Role) == Role.Button &&
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }
    }.config.getOrNull(SemanticsProperties.Disabled) == null

    @Test
    fun buttonsFollowTheFields() {
        runBlocking { GlobalContext.get().get<DataStore<Preferences>>().edit { it[TokenStorage.ONBOARDED] = true } }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.runFrames(1500)

        // Login: enabled only when both fields are non-blank.
        assertEquals(false, activity.buttonEnabled("Login"))
        activity.typeInto("Email / Username", "alice")
        activity.typeInto("Password", "   ")
        assertEquals(false, activity.buttonEnabled("Login"))
        activity.typeInto("Password", "secret")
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
}
