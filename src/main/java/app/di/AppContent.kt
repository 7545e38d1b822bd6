package app.di

import androidx.compose.runtime.Composable
import app.common.AppUtils
import app.ui.content.AnimationSpecProvider
import cafe.adriel.voyager.core.annotation.ExperimentalVoyagerApi
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.transitions.ScreenTransition

/** The root navigator's content (AppTheme.ShowContent). */
object AppContent {
    @JvmField
    val content: @Composable (Navigator) -> Unit = { navigator ->
        // As voyager does on Android: the system back pops the navigator while it can.
        AppUtils.BackPressHandler(navigator.canPop) { navigator.pop() }
        @OptIn(ExperimentalVoyagerApi::class) ScreenTransition(navigator, AnimationSpecProvider())
    }
}
