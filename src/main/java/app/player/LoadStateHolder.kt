package app.player

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LoadStateHolder {
	val state = mutableStateOf<PlayerState>(SimpleState.INSTANCE)
	val loading = mutableStateOf(true)
	val request = mutableStateOf<PlayerCommand?>(null)
	var job: CancellableContinuation<Unit>? = null
	val mutex = Mutex()

	/**
	 * Returns the current player state.
	 */
	fun currentState(): PlayerState = state.value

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
}
