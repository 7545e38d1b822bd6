package app.player

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.screens.ScopedLaunch
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LoadStateHolder {
	var state by mutableStateOf<PlayerState>(SimpleState.INSTANCE)
	val loading = mutableStateOf(true)
	val request = mutableStateOf<PlayerCommand?>(null)
	var job: CancellableContinuation<Unit>? = null
	val mutex = Mutex()

	/**
	 * Returns the current player state.
	 */
	fun currentState(): PlayerState = state

	/**
	 * Updates the loading indicator shown to the UI.
	 *
	 * @param value Whether loading is active.
	 */
	fun setLoading(value: Boolean) {
		loading.value = value
	}

	/**
	 * Publishes [command] as the pending request and suspends until [job] is resumed.
	 * The request and the continuation are cleared afterwards; calls run one at a time.
	 *
	 * @param command Request to publish.
	 */
	suspend fun execute(command: PlayerCommand) {
		// One call at a time, so a second caller cannot overwrite the pending request or its
		// continuation.
		mutex.withLock {
			try {
				// Resumes only when another party resumes job, or ends early if the caller is
				// cancelled.
				suspendCancellableCoroutine<Unit> { continuation ->
					job = continuation
					request.value = command
				}
			} finally {
				// Clears on resume and on cancellation alike, so a finished request is never left
				// published.
				request.value = null
				job = null
			}
		}
	}

	/** Plays or pauses the video: a command to the page, sent from [scope]. */
	fun setPlaying(scope: CoroutineScope, playing: Boolean) {
		scope.launch { execute(if (playing) PlayCommand.INSTANCE else PauseCommand.INSTANCE) }
	}

	/** Moves the video back by [SEEK_STEP_SECONDS] (ScopedLaunch kind 0). */
	fun rewind(scope: CoroutineScope, config: PlayerConfig) {
		ScopedLaunch(scope, this, config, 0).invoke()
	}

	/** Moves the video on by [SEEK_STEP_SECONDS] (ScopedLaunch kind 1). */
	fun fastForward(scope: CoroutineScope, config: PlayerConfig) {
		ScopedLaunch(scope, this, config, 1).invoke()
	}

	companion object {
		/** How far the rewind and fast-forward buttons move the video. */
		const val SEEK_STEP_SECONDS = 10L
	}
}
