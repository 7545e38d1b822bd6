package app.details

/** The item a bottom sheet confirms (ReviewContent variant 5): its title and subtitle. */
class DetailItem(@JvmField val title: String, @JvmField val subtitle: String)
