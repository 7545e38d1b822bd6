package app.actions

import app.search.SearchScreen
import cafe.adriel.voyager.navigator.Navigator

/**
 * An action bound to a target and a value, by [kind] (ReviewContent): 3 opens the search from the
 * search bar (the target is the navigator), any other kind hands [value] to the target callback
 * (8: an option row's pick).
 */
class BoundAction(private val target: Any?, private val kind: Int, private val value: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            3 -> (target as Navigator).push(SearchScreen())
            else -> (target as (Any?) -> Unit)(value)
        }
    }
}
