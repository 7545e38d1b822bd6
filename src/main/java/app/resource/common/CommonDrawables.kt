/*
 * Exposes the common module's drawables as Kotlin lazy fields, each over a ResourceEntryProvider
 * with its own kind number. A resource is therefore built on the first read of value and cached
 * after that. Readers cast value to DrawableResource, as CoreUtils' check row, favoriteBrush and
 * getSenaryBrush do.
 */
package app.resource.common

import app.resource.ResourceSet
import app.ui.content.ResourceEntryProvider

/** The common module's drawables, each built on first read (ResourceEntryProvider kinds 4–21). */
object CommonDrawables : ResourceSet {
    /**
     * Kinds run in field order from 4, after CameraDrawables' 1–3 and before CommonFonts' 22–27.
     */
    @JvmField val beu_icon = lazy(ResourceEntryProvider(4))
    /**
     * renderCheckboxRow picks this fail mark, or the pass mark below, by checked.
     */
    @JvmField val ic_password_term_fail = lazy(ResourceEntryProvider(5))
    @JvmField val ic_password_term_pass = lazy(ResourceEntryProvider(6))
    @JvmField val ic_star = lazy(ResourceEntryProvider(7))
    @JvmField val ic_take_picture = lazy(ResourceEntryProvider(8))
    @JvmField val ic_unfavorite_black = lazy(ResourceEntryProvider(9))
    @JvmField val ic_unfavorite_white = lazy(ResourceEntryProvider(10))
    @JvmField val ic_unstar = lazy(ResourceEntryProvider(11))
    /**
     * getSenaryBrush returns this one.
     */
    @JvmField val ilu_default_profile_picture = lazy(ResourceEntryProvider(12))
    @JvmField val beu_logo = lazy(ResourceEntryProvider(13))
    @JvmField val dotted_border = lazy(ResourceEntryProvider(14))
    @JvmField val ic_arrow_back_black = lazy(ResourceEntryProvider(15))
    @JvmField val ic_arrow_back_white = lazy(ResourceEntryProvider(16))
    @JvmField val ic_circle_soft_orange = lazy(ResourceEntryProvider(17))
    @JvmField val ic_delete_orange = lazy(ResourceEntryProvider(18))
    @JvmField val ic_estimated_time = lazy(ResourceEntryProvider(19))
    @JvmField val ic_exclusive_tag = lazy(ResourceEntryProvider(20))
    /**
     * favoriteBrush returns this one.
     */
    @JvmField val ic_favorite = lazy(ResourceEntryProvider(21))
}
