/*
 * Waits five seconds, then passes null to onChange, unless cancelled first.
 */
package app.delay

import kotlinx.coroutines.delay

internal class DelayedNotify(
    private val onChange: (Any?) -> Unit
) {

    suspend operator fun invoke() {
        delay(5_000)
        onChange(null)
    }
}
