package app.camera2

/** ReviewContent variant 0's callback (kind 0): the value goes to [first], then to [second]. */
class CombinedCallback(
    private val first: (Any?) -> Unit,
    private val second: (Any?) -> Unit,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        first(value)
        second(value)
    }
}
