/*
 * Waits five seconds, then calls listener with null, unless cancelled first.
 */
package app.delay

import kotlinx.coroutines.delay

internal class DelayedCallback(
    private val listener: ((Any?) -> Unit)
) {

    suspend operator fun invoke() {
        delay(5_000)
        listener(null)
    }
}
