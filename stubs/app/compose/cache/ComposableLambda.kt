// Stand-in under an invented name used by the app's Java files (ListContent): Compose's
// composable lambda built from a compiled block, as a lazy list's item content, handed on to the
// runtime's composableLambdaInstance.
package app.compose.cache

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/** `new ComposableLambda(key, block, tracked)`: an item's content (scope, composer, changed) or an indexed item's (scope, index, composer, changed). */
class ComposableLambda(key: Int, block: Any, tracked: Boolean) :
    Function3<LazyItemScope, Composer, Int, Unit>, Function4<LazyItemScope, Int, Composer, Int, Unit> {
    private val lambda = composableLambdaInstance(key, tracked, block)

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        lambda.invoke(scope, composer, changed)
    }

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        lambda.invoke(scope, index, composer, changed)
    }
}
