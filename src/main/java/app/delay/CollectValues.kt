/*
 * Installs a tap detector on the pointer input scope, with a StateSetterCallback bound to
 * flowState and 0 as the tap handler.
 */
package app.delay

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

internal class CollectValues(
    private val flowState: MutableState<Any?>
) {
    suspend operator fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(onTap = StateSetterCallback(flowState, 0))
    }
}
