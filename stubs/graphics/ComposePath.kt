// Stand-in under a scrambled name used by the image cropper's shape menu: Compose's Path, which it
// holds (a crop shape's outline).
package graphics

class ComposePath(@JvmField val path: androidx.compose.ui.graphics.Path)
