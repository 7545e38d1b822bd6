package app.theme

import io.kamel.core.config.KamelConfig
import io.kamel.image.config.Default

/** Values of the bottom sheet (ReviewContent variant 5). */
object ThemeValues {
    /** The Kamel config the sheet's header provides to its images (`C6.a` is LocalKamelConfig): Kamel's default. */
    @JvmField
    val sheetHeader: KamelConfig = KamelConfig.Default
}
