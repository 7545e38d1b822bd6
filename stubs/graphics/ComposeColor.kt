// Stand-in under a scrambled name used by the image cropper's shape and aspect menus: Compose's
// Color, held as the Long it compiles to.
package graphics

import androidx.compose.ui.graphics.Color

class ComposeColor(@JvmField val packedValue: Long) {
    companion object {
        /** The aspect menu's colours: an item not chosen, and the chosen one. */
        @JvmField val DIM = Color.Gray.value.toLong()
        @JvmField val BRIGHT = Color.Black.value.toLong()
    }
}
