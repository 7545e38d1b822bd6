package app.cart

// The cart (HomeLazyListContent kind 3) is missing from the tree: only what that kind reads.

/** A cart's items. */
class CartState(@JvmField val items: List<Any?>)

/** The cart list's item content type: none, as `items`' default `{ null }`. */
object CartLambdas : app.function.Function1 {
    override fun invoke(obj: Any?): Any? = null
}
