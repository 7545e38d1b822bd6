package app.history

import com.kylix.beukmm.ProgramTest
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The ways into a history's review from the start, logged in: the recipe's review card, and the history list. */
@RunWith(RobolectricTestRunner::class)
class HistoryReviewTest : ProgramTest() {
    @Test
    fun reviewCardOpensTheSessionsReviewForm() {
        startLoggedIn()
        activity.click("Search recipes by name or ingredients")
        activity.runFrames(500)
        activity.typeInto("Search recipes by name or ingredients", "nasi")
        activity.runFrames(1500)
        open("Nasi Goreng")
        await("Instructions")
        // The video plays and ends after a second of cooking: the session is recorded and the card shows.
        val page = shadowOf(webView()).webViewClient
        page.shouldOverrideUrlLoading(webView(), "ytplayer://onReady")
        activity.runFrames(300)
        page.shouldOverrideUrlLoading(webView(), "ytplayer://onVideoId?data=nasiGoreng1")
        activity.runFrames(1200)
        page.shouldOverrideUrlLoading(webView(), "ytplayer://onStateChange?data=ENDED")
        await("Let's give review!")
        open("Review Now")
        await("Write Review")
        activity.onBackPressed()
        await("Let's give review!")
        // The card's close button hides it.
        activity.click("Close")
        activity.runFrames(1000)
        assertFalse(activity.texts().toString(), "Let's give review!" in activity.texts())
    }

    @Test
    fun unreviewedEntryOpensItsFormAReviewedOneItsReview() {
        startLoggedIn()
        open("Profile")
        open("History")
        await("Nasi Goreng")
        open("Nasi Goreng")
        await("Write Review")
        activity.onBackPressed()
        await("Shakshuka")
        open("Shakshuka")
        await("Perfect weekend breakfast, the sauce is great with bread.")
    }
}
