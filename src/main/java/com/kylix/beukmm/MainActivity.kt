/*
 * Hosts the app's Compose content and forwards each of the activity's lifecycle callbacks to a
 * LifecycleRegistry. Code that is given this registry therefore sees the same create, start,
 * resume, pause, stop and destroy order as the activity.
 */
package com.kylix.beukmm

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.lifecycle.LifecycleRegistry
import app.login.ContentLambda
import app.lifecycle.OnCreateEvent
import app.lifecycle.OnDestroyEvent
import app.lifecycle.OnPauseEvent
import app.lifecycle.OnResumeEvent
import app.lifecycle.OnStartEvent
import app.lifecycle.OnStopEvent

/** The activity the host starts: shows the root content (ContentLambda page 1). */
class MainActivity : ComponentActivity() {
    /** The image picker's lifecycle tracker, provided to the content; follows this activity's lifecycle. */
    val rootState = LifecycleRegistry()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The create event is sent before setContent, so the registry is already in its created
        // state when the content first composes.
        rootState.handleEvent(OnCreateEvent)
        setContent { ContentLambda(1, this)() }
    }

    /**
     * Each event is sent only after the super call returns, once the platform has handled that
     * callback.
     */
    override fun onStart() = super.onStart().also { rootState.handleEvent(OnStartEvent.INSTANCE) }
    override fun onResume() = super.onResume().also { rootState.handleEvent(OnResumeEvent.INSTANCE) }
    override fun onPause() = super.onPause().also { rootState.handleEvent(OnPauseEvent.INSTANCE) }
    override fun onStop() = super.onStop().also { rootState.handleEvent(OnStopEvent.INSTANCE) }
    override fun onDestroy() = super.onDestroy().also { rootState.handleEvent(OnDestroyEvent.INSTANCE) }
}
