// Stand-in under a scrambled name used by the image cropper's shape menu: Compose's Color, held as
// the Long it compiles to.
package graphics

class ComposeColor(@JvmField val packedValue: Long)
