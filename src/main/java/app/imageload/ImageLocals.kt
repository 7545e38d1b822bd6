// The image cropper's style as its toolbar (ScreenComposable's default variant) reads it, written
// from that caller: the tree holds no class for it.
package app.imageload

import androidx.compose.runtime.staticCompositionLocalOf

/** The aspect ratios the cropper offers ([errors], as the toolbar names them): their menu button shows only when there are some. */
class CropStyle(@JvmField val errors: Collection<AspectRatio> = emptyList())

object ImageLocals {
    @JvmField val LocalImageState = staticCompositionLocalOf { CropStyle() }
}
