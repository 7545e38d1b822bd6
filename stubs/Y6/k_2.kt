// Stand-in under a scrambled name used by the image cropper's gesture jobs: kotlinx.coroutines'
// coroutineScope.
package Y6

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

object k_2 {
    suspend fun m0(block: suspend CoroutineScope.() -> Unit) = coroutineScope(block)
}
