// The click actions ScreenComposable's image boxes remember, written from that caller: the tree
// holds no class for them.
package app.activity

import androidx.compose.runtime.Composer

object ProducerCache {
    /** A new action running [onClick], stored in the composer's current slot ([kind]: the box it is for). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun rememberProducer(kind: Int, onClick: () -> Any?, composer: Composer): () -> Any? {
        val action = { onClick() }
        composer.updateRememberedValue(action)
        return action
    }
}
