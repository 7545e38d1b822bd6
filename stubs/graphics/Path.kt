// Stand-in under a scrambled name used by the image cropper's Java files (its crop shapes):
// Compose's Path, which it holds.
package graphics

class Path(@JvmField val path: androidx.compose.ui.graphics.Path = androidx.compose.ui.graphics.Path())
