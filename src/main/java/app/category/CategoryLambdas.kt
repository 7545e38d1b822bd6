package app.category

/** The category list's item content type (HomeLazyListContent kind 2): none, as `items`' default `{ null }`. */
object CategoryLambdas : app.function.Function1 {
    override fun invoke(obj: Any?): Any? = null
}
