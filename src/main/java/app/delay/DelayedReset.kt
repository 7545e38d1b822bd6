/*
 * Only when enabled is true, waits delayMillis, clears enabled, then calls callback.
 */
package app.delay

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class DelayedReset(
    private val delayMillis: Int,
    private val callback: () -> Unit,
    private val enabled: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        if (enabled.value) {
            delay(delayMillis.toLong())
            // Cleared before callback runs, so callback already sees false.
            enabled.value = false
            callback()
        }
    }
}
