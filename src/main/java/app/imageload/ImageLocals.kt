// The crop state as the cropper's toolbar (ScreenComposable's default variant) reads it from the
// composition, written from that caller: the tree holds no class for it. Its dialog provides it.
package app.imageload

import androidx.compose.runtime.staticCompositionLocalOf

object ImageLocals {
    @JvmField val LocalImageState = staticCompositionLocalOf<ImageState?> { null }
}
