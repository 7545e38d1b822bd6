@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
// Stand-in under a scrambled name used by the image cropper's gesture jobs: Compose's tap
// detection and first-down wait, called in their compiled form (the mask names the defaults).
package W

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope

object l1_2 {
    /** awaitFirstDown(requireUnconsumed = false). */
    suspend fun c(scope: AwaitPointerEventScope, mask: Int): Any = scope.awaitFirstDown(requireUnconsumed = false)

    /** detectTapGestures(onLongPress, onTap); onDoubleTap and onPress (mask 5) left as they are. */
    suspend fun d(scope: PointerInputScope, onLongPress: ((Offset) -> Unit)?, onPress: Any?, onTap: ((Offset) -> Unit)?, mask: Int) =
        scope.detectTapGestures(onLongPress = onLongPress, onTap = onTap)
}
