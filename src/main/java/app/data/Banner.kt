package app.data

/** A banner image of the app's content. */
data class Banner(val imageUrl: String)
