package lambdas

import cafe.adriel.voyager.core.registry.ScreenRegistry

/**
 * Stands in for voyager's `screenModule { }` (inline, so not callable from Java): the registry
 * function it returns, which runs [block] on the registry. AppTheme's route registrations are these.
 */
class WrappedFunction(@Suppress("unused") private val kind: Int, private val block: (Any?) -> Any?) : (ScreenRegistry) -> Unit {
    override fun invoke(registry: ScreenRegistry) {
        block(registry)
    }
}
