package app.resource.common

import app.resource.ResourceSet
import app.ui.content.ResourceEntryProvider

/** The common module's Poppins fonts, each built on first read (ResourceEntryProvider kinds 22–27). */
object CommonFonts : ResourceSet {
    @JvmField val Poppins_Black = lazy(ResourceEntryProvider(22))
    @JvmField val Poppins_Bold = lazy(ResourceEntryProvider(23))
    @JvmField val Poppins_Light = lazy(ResourceEntryProvider(24))
    @JvmField val Poppins_Medium = lazy(ResourceEntryProvider(25))
    @JvmField val Poppins_Regular = lazy(ResourceEntryProvider(26))
    @JvmField val Poppins_SemiBold = lazy(ResourceEntryProvider(27))
}
