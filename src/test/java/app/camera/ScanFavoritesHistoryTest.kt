package app.camera

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.kylix.beukmm.ProgramTest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Jobs 10 to 13 from the start, logged in as johndoe, through the Camera tab and the profile menu. */
@RunWith(RobolectricTestRunner::class)
class ScanFavoritesHistoryTest : ProgramTest() {
    @Test
    fun scanShowsTheRecognisedIngredientAndItsRecipes() {
        startLoggedIn()
        open("Camera")
        open("Allow")
        activity.click("Take picture")
        // The stand-in camera sees tomato red: the server recognises Tomato and lists the recipes using it.
        await("Tomato")
        await("Shakshuka")
        activity.saveScreen(File("target/scan.png"))
        // The scan was kept as a history: a recipe tapped opens it for a review.
        activity.click("Shakshuka")
        await("Write Review")
        // Back returns to the camera tab, and the activity stays.
        activity.onBackPressed()
        await("Take picture")
        assertFalse(activity.isFinishing)
    }

    @Test
    fun favouritesListShowsTheUsersFavourites() {
        startLoggedIn()
        open("Profile")
        open("Favorites")
        await("Shakshuka")
        await("Mushroom Risotto")
        activity.saveScreen(File("target/favorites.png"))
        activity.click("Mushroom Risotto")
        await("Instructions")
    }

    @Test
    fun reviewWrittenFromTheHistoryShowsInIt() {
        startLoggedIn()
        open("Profile")
        open("History")
        await("Nasi Goreng")
        shows("Shakshuka")
        // Newest first: Nasi Goreng's entry, not yet reviewed.
        val writeReview = activity.nodes().first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Write review" } }
        activity.click(writeReview.boundsInRoot.center)
        activity.runFrames(700)
        activity.click("4 stars")
        activity.typeInto("Write your review here", "Crispy rice, would cook again")
        activity.click("Add picture")
        activity.click("Camera")
        open("Allow")
        await("Review image")
        activity.saveScreen(File("target/review.png"))
        activity.click("Submit Review")
        await("Histories")
        // The list is fetched again on its return: the entry is now reviewed.
        activity.runFrames(1500)
        activity.click("Nasi Goreng")
        await("Crispy rice, would cook again")
        assertTrue(activity.texts().toString(), "★★★★☆" in activity.texts())
        activity.saveScreen(File("target/history.png"))
    }
}
