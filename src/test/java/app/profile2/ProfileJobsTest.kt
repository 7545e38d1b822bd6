package app.profile2

import android.view.View
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.activity.compose.setContent
import api.ApiClient
import app.fetch.ClientGateway
import app.lifecycle.LocalLifecycle
import app.navigation.HomeScreenProvider
import cafe.adriel.voyager.core.registry.ScreenRegistry
import app.ui.palette.ThemeColors
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.tab.TabNavigator
import com.kylix.beukmm.MainActivity
import kotlinx.coroutines.runBlocking
import model.ProfileData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import storage.TokenStorage
import storage.fetchToken
import java.io.File

/** The profile tab and the screens its menu opens, against the stub server, signed in as johndoe. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    /** The main screen is not in this tree: a screen holding only the Profile tab stands in for it. */
    private object ProfileHost : Screen {
        @Composable
        override fun Content() = TabNavigator(ProfileScreen) { it.current.Content() }
    }

    private lateinit var activity: MainActivity

    @Before
    fun openProfileTab() {
        System.setProperty("api.base.url", "http://127.0.0.1:${BackendServer.start(0)}/api/")
        assertTrue(runBlocking { GlobalContext.get().get<ApiClient>().login("johndoe", "Password1!") }.isSuccess)
        if (runCatching { ScreenRegistry.get(HomeScreenProvider) }.isFailure) {
            ScreenRegistry.register<HomeScreenProvider> { ProfileHost }
        }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A fresh navigator key, so the tab's navigator-scoped model is not one an earlier test left in voyager's store.
        val key = java.util.UUID.randomUUID().toString()
        activity.setContent {
            CompositionLocalProvider(LocalLifecycle.localLifecycle provides activity.rootState) {
                KoinContext { MaterialTheme(colorScheme = ThemeColors.palette) { Navigator(ProfileHost, key = key) } }
            }
        }
        activity.runFrames(1500)
    }

    @After
    fun tearDown() {
        stopKoin()
        BackendServer.stop()
    }

    /** Clicks the entry or button showing [label] and lets the screen settle. */
    private fun open(label: String) {
        val button = activity.nodes().firstOrNull { node ->
            node.config.getOrNull(SemanticsProperties.Role) == Role.Button &&
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }
        }
        if (button != null) activity.click(button.boundsInRoot.center) else activity.click(label)
        activity.runFrames(800)
    }

    @Test
    fun profileShowsTheUser() {
        activity.saveScreen(File("target/profile.png"))
        val texts = activity.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Profile", "johndoe", "Edit Profile", "Help Center", "Logout")))
    }

    @Test
    fun editedUsernameIsSaved() {
        open("Edit Profile")
        assertTrue(activity.texts().contains("john@example.com"))
        activity.typeInto("Username", "johnny_cook")
        open("Update Profile")
        val profile = runBlocking { GlobalContext.get().get<ClientGateway>().fetchPrimary() }.getOrThrow() as ProfileData
        assertEquals("johnny_cook", profile.username)
        assertTrue(activity.texts().contains("johnny_cook"))
    }

    @Test
    fun changedPasswordLogsIn() {
        open("Change Password")
        activity.typeInto("Password", "Fresh#Pass9")
        activity.typeInto("Confirm Password", "Fresh#Pass9")
        open("Change Password")
        val api = GlobalContext.get().get<ApiClient>()
        assertTrue(runBlocking { api.login("johndoe", "Fresh#Pass9") }.isSuccess)
        assertTrue(runBlocking { api.login("johndoe", "Password1!") }.isFailure)
    }

    @Test
    fun helpCenterMessageIsSent() {
        open("Help Center")
        activity.typeInto("Please describe your issue", "The timer stops when the screen turns off.")
        open("Send")
        assertTrue(activity.texts().toString(), activity.texts().contains("Message sent successfully, please check your email"))
    }

    @Test
    fun privacyPolicyOpensItsPage() {
        open("Privacy Policy")
        fun View.webViews(): List<WebView> = if (this is WebView) listOf(this) else (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).webViews() } }.orEmpty()
        val page = activity.window.decorView.webViews().single()
        assertEquals("https://app-host.example/api/privacy-policy", shadowOf(page).lastLoadedUrl)
        assertTrue(activity.texts().contains("Privacy Policy"))
    }

    @Test
    fun logoutClearsTheTokenAndShowsLogin() {
        open("Logout")
        assertEquals("", runBlocking { GlobalContext.get().get<TokenStorage>().fetchToken() })
        assertTrue(activity.texts().toString(), activity.texts().contains("Email / Username"))
    }
}
