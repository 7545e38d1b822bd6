package com.kylix.beukmm

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import app.lifecycle.LifecycleRegistry
import app.lifecycle.LocalLifecycle
import app.lifecycle.OnCreateEvent
import app.lifecycle.OnDestroyEvent
import app.lifecycle.OnPauseEvent
import app.lifecycle.OnResumeEvent
import app.lifecycle.OnStartEvent
import app.lifecycle.OnStopEvent
import app.startup.StartupScreen
import app.ui.palette.ThemeColors
import cafe.adriel.voyager.navigator.Navigator
import org.koin.compose.KoinContext

/** The activity the host starts: shows the root content, a navigator at the start screen. */
class MainActivity : ComponentActivity() {
    /** The image picker's lifecycle tracker, provided to the content; follows this activity's lifecycle. */
    val rootState = LifecycleRegistry()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rootState.handleEvent(OnCreateEvent)
        setContent {
            CompositionLocalProvider(LocalLifecycle.localLifecycle provides rootState) {
                KoinContext {
                    MaterialTheme(colorScheme = ThemeColors.palette) {
                        Navigator(StartupScreen())
                    }
                }
            }
        }
    }

    override fun onStart() = super.onStart().also { rootState.handleEvent(OnStartEvent.INSTANCE) }
    override fun onResume() = super.onResume().also { rootState.handleEvent(OnResumeEvent.INSTANCE) }
    override fun onPause() = super.onPause().also { rootState.handleEvent(OnPauseEvent.INSTANCE) }
    override fun onStop() = super.onStop().also { rootState.handleEvent(OnStopEvent.INSTANCE) }
    override fun onDestroy() = super.onDestroy().also { rootState.handleEvent(OnDestroyEvent.INSTANCE) }
}
