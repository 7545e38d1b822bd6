package app.login

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.kylix.beukmm.MainActivity
import com.kylix.beukmm.ProgramTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import storage.TokenStorage
import storage.fetchToken

/** The login and register forms from the start: which input turns their buttons on, registering, logging out and in. */
@RunWith(RobolectricTestRunner::class)
class LoginRegisterFormsTest : ProgramTest() {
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

    private fun token() = runBlocking { GlobalContext.get().get<TokenStorage>().fetchToken() }

    @Test
    fun buttonsFollowTheFields() {
        val activity = startToLogin()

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
    fun registerLogOutAndLogIn() {
        val activity = startToLogin()
        activity.click("Register")
        activity.runFrames(500)
        activity.typeInto("Username", "alice_cook")
        activity.typeInto("Email", "alice@example.com")
        activity.typeInto("Password", "pass-word1")
        activity.typeInto("Confirm Password", "pass-word1")
        activity.click(activity.button("Register").boundsInRoot.center)
        await("Home")
        val registeredToken = token()
        assertTrue(registeredToken.isNotEmpty())

        // The profile tab shows the new user; logging out clears the token and shows the login form.
        open("Profile")
        await("alice_cook")
        open("Logout")
        await("Email / Username")
        assertEquals("", token())

        // A wrong password shows the server's message in the stacked snackbar; the right one logs in.
        activity.typeInto("Email / Username", "alice_cook")
        activity.typeInto("Password", "wrong-pass1")
        open("Login")
        await("Invalid username/email or password", partly = true)
        shows("Something went wrong")
        // A second wrong try stacks a second message; each leaves after its four seconds.
        open("Login")
        assertEquals(2, activity.texts().count { it == "Something went wrong" })
        activity.runFrames(10_000)
        assertFalse("Something went wrong" in activity.texts())
        activity.retypePassword("pass-word1")
        open("Login")
        await("Home")
        assertTrue(token().isNotEmpty() && token() != registeredToken)
    }
}
