/*
 * Drives the profile tab and the screens its menu opens through the app's own UI, after
 * ProgramTest's logged-in start, and checks results against the backend through Koin-provided
 * clients rather than the screen alone. The @Before step leaves each test on the profile tab with
 * the username shown. The crop tests download the uploaded avatar from the URL the fetched profile
 * reports and measure it; two of them go through cropAvatar, which returns that picture's height
 * over width. Screenshots are written under target/ for inspection.
 */
package app.profile2

import api.ApiClient
import app.fetch.ClientGateway
import com.kylix.beukmm.ProgramTest
import kotlinx.coroutines.runBlocking
import model.ProfileData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.scene.ComposeScenePointer
import org.jetbrains.skia.Bitmap
import org.jetbrains.skia.Image
import java.io.File
import java.net.URL

/** The profile tab and the screens its menu opens, from the start, logged in as johndoe. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest : ProgramTest() {
    @Before
    fun openProfileTab() {
        startLoggedIn()
        open("Profile")
        await("johndoe")
    }

    @Test
    fun profileShowsTheUserAndTheMenu() {
        activity.saveScreen(File("target/profile.png"))
        shows("Edit Profile", "Change Password", "History", "Favorites", "Help Center", "Logout")
    }

    @Test
    fun editedUsernameAndAvatarAreSaved() {
        // Kept so that the assertion below can show that saving replaced the avatar's URL.
        val avatar = profile().avatar
        open("Edit Profile")
        await("john@example.com")
        activity.typeInto("Username", "johnny_cook")
        // The square picture fills the preview's width; its frame's right edge, dragged to the middle, halves the crop.
        assertEquals(2.5f, cropAvatar(zoomed = false), .1f)
        val profile = profile()
        assertEquals("johnny_cook", profile.username)
        assertNotEquals(avatar, profile.avatar)
        shows("johnny_cook")
    }

    @Test
    fun pinchZoomsTheCropView() {
        open("Edit Profile")
        await("john@example.com")
        // Zoomed about the frame's right edge, the same drag moves that edge less far than unzoomed (2.5).
        assertTrue(cropAvatar(zoomed = true) < 2f)
    }

    @Test
    fun shapeMenuRoundsTheAvatar() {
        open("Edit Profile")
        await("john@example.com")
        activity.click("Edit")
        open("Camera")
        open("Allow")
        open("Shapes")
        open("RoundRectImgCropShape(cornersPercent=15)")
        activity.saveScreen(File("target/crop-shape.png"))
        open("Done")
        open("Update Profile")
        // Decoded into a Bitmap rather than only an Image so that single pixels can be read.
        val picture = Bitmap.makeFromImage(Image.makeFromEncoded(URL(profile().avatar).readBytes()))
        // Clipped to the round rect, the corner keeps none of the picture.
        assertNotEquals(picture.getColor(picture.width / 2, picture.height / 2), picture.getColor(0, 0))
    }

    @Test
    fun aspectMenuFitsTheAvatar() {
        open("Edit Profile")
        await("john@example.com")
        activity.click("Edit")
        open("Camera")
        open("Allow")
        open("Aspect ratio")
        open("16:9")
        activity.saveScreen(File("target/crop-aspect.png"))
        open("Done")
        open("Update Profile")
        val picture = Image.makeFromEncoded(URL(profile().avatar).readBytes())
        // 16:9 gives a height over width of 9/16 = 0.5625, and the saved picture must lie within
        // 0.02 of it.
        assertEquals(9f / 16, picture.height.toFloat() / picture.width, .02f)
    }

    /**
     * Blocks on the gateway's fetch; getOrThrow rethrows a failed result, and the cast fails if
     * the result is not a ProfileData.
     */
    private fun profile() = runBlocking { GlobalContext.get().get<ClientGateway>().fetchPrimary() }.getOrThrow() as ProfileData

    /** Takes the camera's picture, pinches it larger if [zoomed], drags the frame's right edge to 0.4 of the width, saves; the uploaded avatar's height over its width. */
    @OptIn(ExperimentalComposeUiApi::class, InternalComposeUiApi::class)
    private fun cropAvatar(zoomed: Boolean): Float {
        activity.click("Edit")
        open("Camera")
        open("Allow")
        // The non-null assertion throws if the activity has no scene yet.
        val scene = activity.scene!!
        // The first semantics node's width is taken as the screen width, and every touch position
        // below is derived from it.
        val width = activity.nodes().first().boundsInRoot.width
        if (zoomed) {
            // Builds one touch pointer per offset, with ids 0, 1, ... by position, all at the
            // frame's right edge and each shifted vertically by its dy.
            fun touch(vararg dy: Float, pressed: Boolean = true) =
                dy.mapIndexed { i, d -> ComposeScenePointer(PointerId(i.toLong()), Offset(width - 2, 876f + d), pressed, PointerType.Touch) }
            scene.sendPointerEvent(PointerEventType.Press, touch(-50f))
            // A second press adds the second finger while the first stays down, so the fingers
            // start 100 px apart vertically.
            scene.sendPointerEvent(PointerEventType.Press, touch(-50f, 50f))
            // Five moves spread the fingers from ±60 to ±100, so their distance grows from 120 to
            // 200 px; a frame is rendered and closed after each move so the screen advances
            // between steps.
            for (d in 60..100 step 10) scene.sendPointerEvent(PointerEventType.Move, touch(-d.toFloat(), d.toFloat())).also { activity.renderFrame().close() }
            // Sending pressed = false on both pointers ends the pinch.
            scene.sendPointerEvent(PointerEventType.Release, touch(-100f, 100f, pressed = false))
            activity.renderFrame().close()
        }
        // One finger then drags the crop frame's right edge leftward, starting from width − 2 px.
        scene.sendPointerEvent(PointerEventType.Press, Offset(width - 2, 876f))
        // x runs from 9 down to 4, so the edge passes 0.9, 0.8, ... 0.4 of the width; with a width
        // of 1000 the moves go to 900, 800, ..., 400.
        for (x in 9 downTo 4) scene.sendPointerEvent(PointerEventType.Move, Offset(width * x / 10, 876f)).also { activity.renderFrame().close() }
        // Released at 0.4 of the width, where the last move ended.
        scene.sendPointerEvent(PointerEventType.Release, Offset(width * 2 / 5, 876f))
        activity.saveScreen(File(if (zoomed) "target/crop-zoomed.png" else "target/crop.png"))
        open("Done")
        open("Update Profile")
        // The avatar is read back from the URL in a freshly fetched profile, so the ratio reflects
        // what the server stored.
        val picture = Image.makeFromEncoded(URL(profile().avatar).readBytes())
        return picture.height.toFloat() / picture.width
    }

    @Test
    fun changedPasswordLogsIn() {
        open("Change Password")
        activity.typeInto("Password", "Fresh#Pass9")
        activity.typeInto("Confirm Password", "Fresh#Pass9")
        // This second tap hits the form's submit button, because open picks the last button that
        // carries the label.
        open("Change Password")
        val api = GlobalContext.get().get<ApiClient>()
        // Logs in directly through ApiClient: the new password must work, and the default password
        // that startLoggedIn used must now fail.
        assertTrue(runBlocking { api.login("johndoe", "Fresh#Pass9") }.isSuccess)
        assertTrue(runBlocking { api.login("johndoe", "Password1!") }.isFailure)
    }

    @Test
    fun helpCenterMessageIsSent() {
        open("Help Center")
        activity.typeInto("Please describe your issue", "The timer stops when the screen turns off.")
        open("Send")
        // await polls for up to 10 s for the confirmation before its assertion fails.
        await("Message sent successfully, please check your email")
    }

    @Test
    fun privacyPolicyAndTermsOpenTheirPages() {
        // webView() requires exactly one WebView in the tree, so each call reads the URL last
        // loaded by the page that is currently showing.
        fun page() = shadowOf(webView()).lastLoadedUrl
        open("Privacy Policy")
        assertEquals("https://app-host.example/api/privacy-policy", page())
        // Goes back to the profile menu and runs frames so that the menu is showing when the next
        // entry is tapped.
        activity.onBackPressed()
        activity.runFrames(700)
        open("Terms and Conditions")
        assertEquals("https://app-host.example/api/terms-and-conditions", page())
        shows("Terms and Conditions")
    }
}
