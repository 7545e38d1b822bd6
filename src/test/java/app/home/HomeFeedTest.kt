package app.home

import com.kylix.beukmm.ProgramTest
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The main screen from the start, logged in through the form: the home feed, a category's recipes, the search. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest : ProgramTest() {
    @Test
    fun loginShowsGreetingCategoriesAndHomeRecipes() {
        startLoggedIn()
        shows("Hello, John! What would you like to cook today?", "Breakfast", "Vegetarian", "Shakshuka", "Mushroom Risotto", "Home")
    }

    @Test
    fun categoryShowsItsRecipes() {
        startLoggedIn()
        activity.click("Breakfast")
        await("Spinach Omelette")
        shows("Breakfast", "Shakshuka")
        assertFalse("Mushroom Risotto" in activity.texts())
        // The system back pops the category, and the activity stays.
        activity.onBackPressed()
        await("Mushroom Risotto")
        shows("Vegetarian")
        assertFalse(activity.isFinishing)
    }

    @Test
    fun searchShowsMatchingRecipes() {
        startLoggedIn()
        activity.click("Search recipes by name or ingredients")
        activity.runFrames(500)
        activity.typeInto("Search recipes by name or ingredients", "rice")
        activity.runFrames(1500)
        shows("Nasi Goreng", "Mushroom Risotto")
        assertFalse("Shakshuka" in activity.texts())
    }
}
