package app.history

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import cafe.adriel.voyager.navigator.Navigator

/** The review screen's top bar: its title and a back arrow that pops the screen. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HistoryTopBar(navigator: Navigator) {
    TopAppBar(
        title = { Text("Write Review") },
        navigationIcon = {
            IconButton(onClick = { navigator.pop() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
        },
    )
}
