package app.category

/** The recipes of one category (HomeLazyListContent kind 2 reads them as `categories`). */
data class CategoryState(@JvmField val categories: List<Any?>)
