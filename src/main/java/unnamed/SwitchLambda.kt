package unnamed

/**
 * A merged lambda missing from the tree; only kind 28 is called, the cart items' key
 * (HomeLazyListContent kind 3). The cart is missing too, so it gives no key (null: the lazy list
 * keys the item by its index).
 */
class SwitchLambda(@JvmField val kind: Int) : app.function.Function1 {
    override fun invoke(obj: Any?): Any? = null
}
