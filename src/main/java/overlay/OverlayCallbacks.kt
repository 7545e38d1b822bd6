package overlay

/** Callbacks joined into one, chosen by [kind]. 1: hands the value to [first], then to [second]. */
class OverlayCallbacks(
    private val first: (Any?) -> Unit,
    private val second: (Any?) -> Unit,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            else -> { first(value); second(value) }
        }
    }
}
