/*
 * Passes block to p on a responder looked up from node, with b1.g_2.s(node) as the first argument,
 * but only while node.j0 is true.
 */
package app.relocation

import app.relocation.a
import app.relocation.j_2
import app.relocation.k_2
import kotlinx.coroutines.CoroutineScope

class BringIntoViewSuspendLambda(
    val node: j_2,
    val block: Function0<*>,
) {
    suspend operator fun invoke(containerScrollScope: CoroutineScope) {
        if (node.j0) {
            val responder = node.getBringIntoViewResponder()
            responder?.p(b1.g_2.s(node), block)
        }
    }

    // Falls back to a default responder when no ancestor provides one.
    private fun j_2.getBringIntoViewResponder(): a? {
        // This is the only null result, and in that case invoke skips p.
        if (!X.j0) return null
        val modifierNode = b1.g_2.j(this, j_2.m0) as a?
        if (modifierNode == null) {
            return k_2(this)
        }
        return modifierNode
    }
}
