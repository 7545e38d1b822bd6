/*
 * A material3 TopAppBar, opted in because the API is experimental, titled Register, whose back
 * arrow pops the navigator's top screen.
 */
package app.ui.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import cafe.adriel.voyager.navigator.Navigator

/** The register screen's top bar: its title and a back arrow that pops the screen. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccountTopBar(navigator: Navigator) {
    // No actions, colours or scroll behaviour are passed, so TopAppBar's defaults apply.
    TopAppBar(
        title = { Text("Register") },
        navigationIcon = {
            IconButton(onClick = { navigator.pop() }) {
                // The auto-mirrored arrow flips in right-to-left layouts, and screen readers read
                // it as Back.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
            }
        },
    )
}
