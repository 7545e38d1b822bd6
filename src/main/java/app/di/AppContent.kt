package app.di

import androidx.compose.runtime.Composable
import app.common.AppUtils
import cafe.adriel.voyager.navigator.CurrentScreen
import cafe.adriel.voyager.navigator.Navigator

/** The root navigator's content (AppTheme.ShowContent). */
object AppContent {
    @JvmField
    val content: @Composable (Navigator) -> Unit = { navigator ->
        // As voyager does on Android: the system back pops the navigator while it can.
        AppUtils.BackPressHandler(navigator.canPop) { navigator.pop() }
        CurrentScreen()
    }
}
