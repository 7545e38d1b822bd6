// Stand-in under an invented name used by the image cropper's Java files: Compose's
// Path.addRoundRect.
package graphics

import app.player.ui.RoundRect

object Outlines {
    @JvmStatic fun addRoundRect(path: Path, roundRect: RoundRect) = path.path.addRoundRect(roundRect.roundRect)
}
