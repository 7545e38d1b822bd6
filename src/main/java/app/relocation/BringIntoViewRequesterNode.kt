/*
 * Passes itself to the requesters list of the held BringIntoViewRequesters: E0 calls n on it, and
 * D0 calls n and then b.
 */
package app.relocation

import E0.p_2

class BringIntoViewRequesterNode : p_2() {
    /**
     * While this is null, E0 and D0 do nothing.
     */
    var requester: BringIntoViewRequesters? = null

    override fun E0() {
        requester?.let { old ->
            old.requesters.n(this)
        }
    }

    override fun D0() {
        requester?.let { old ->
            old.requesters.n(this)
        }

        requester?.let { new ->
            new.requesters.b(this)
        }
    }

    override fun A0(): Boolean = false
}
