// Stand-in under an invented name used by the image cropper's aspect menu (ui/shape/ShapeListComposable):
// the width and height of Compose's Size, held as the Long it compiles to (width in the high bits).
package geometry

object PackedSize {
    @JvmStatic fun widthOf(size: Long) = Float.fromBits((size ushr 32).toInt())

    @JvmStatic fun heightOf(size: Long) = Float.fromBits(size.toInt())
}
