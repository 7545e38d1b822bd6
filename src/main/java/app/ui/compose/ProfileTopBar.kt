package app.ui.compose

import androidx.compose.runtime.Composable
import app.helpcenter.BackTopBar
import cafe.adriel.voyager.navigator.Navigator

/** The edit-profile screen's top bar: its title and a back arrow that pops the screen. */
@Composable
fun ProfileTopBar(navigator: Navigator) = BackTopBar(onBackClick = { navigator.pop() }, title = "Edit Profile")
