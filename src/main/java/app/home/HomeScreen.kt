/*
 * Hosts the main tabs. A tab navigator that opens on HomeTab wraps a scaffold. Its bottom bar
 * draws one TabItem per entry of mainTabs, and its body shows the current tab.
 */
package app.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.common.AppUtils.Companion.TabItem
import app.camera.CameraScreen
import app.profile2.ProfileScreen
import app.ui.palette.ThemeColors
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.tab.CurrentTab
import cafe.adriel.voyager.navigator.tab.Tab
import cafe.adriel.voyager.navigator.tab.TabNavigator

/** The tabs of the bottom bar, in order. */
val mainTabs: List<Tab> = listOf(HomeTab, CameraScreen, ProfileScreen)

/** The home screen (HomeScreenProvider): the tab navigator, starting at Home, over the bottom bar of [mainTabs]. */
class HomeScreen : Screen {
    @Composable
    override fun Content() {
        // CurrentTab reads the selected tab from this navigator, so it must stay inside this
        // block.
        TabNavigator(HomeTab) {
            // The padding handed to the body keeps the current tab clear of the bottom bar.
            Scaffold(
                bottomBar = {
                    BottomAppBar(containerColor = Color(ThemeColors.swatchSeventeen.toULong())) {
                        // Bar items follow the order of mainTabs, so adding a tab there adds its
                        // item.
                        mainTabs.forEach { TabItem(it) }
                    }
                },
            ) { padding ->
                Box(Modifier.padding(padding)) { CurrentTab() }
            }
        }
    }
}
