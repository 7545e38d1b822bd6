// Stand-in under a scrambled name used by the image cropper's gesture jobs: the per-gesture body of
// Compose's detectTransformGestures, run by K0.c_2.G0 through the real detectTransformGestures.
package W

import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation

class o1_2(
    @JvmField val panZoomLock: Boolean,
    @JvmField val onGesture: (centroid: Offset, pan: Offset, zoom: Float, rotation: Float) -> Unit,
    completion: Continuation<*>?,
)
