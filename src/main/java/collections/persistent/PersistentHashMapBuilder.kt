/*
 * Mutable map backed by a hash trie in root. Each operation hashes the key, using 0 for a null
 * key, starts at level 0, passes the builder itself to the node call and stores the returned node
 * as the new root. put and the one-argument remove clear replacedValue first and return whatever
 * it holds afterwards. putAll merges a whole trie at once when the source yields a
 * PersistentHashMap and falls back to per-entry puts otherwise.
 */
package collections.persistent

abstract class PersistentHashMapBuilder : AbstractMutableMap<Any?, Any?>() {

    var owner: z0.b_2? = null
    var root: TrieNode = TrieNode.EMPTY
    var replacedValue: Any? = null
    var modCount: Int = 0
        private set

    // Every size change counts as a modification
    final override var size: Int = 0
        set(value) {
            // Runs on every assignment, even of an unchanged value, so clear on an empty builder
            // still bumps modCount.
            field = value
            modCount++
        }

    final override fun clear() {
        root = TrieNode.EMPTY
        size = 0
    }

    override fun containsKey(key: Any?): Boolean =
        root.d(
            if (key != null) key.hashCode() else 0,
            0,
            key
        )

    override fun get(key: Any?): Any? =
        root.g(
            if (key != null) key.hashCode() else 0,
            0,
            key
        )

    final override fun put(key: Any?, value: Any?): Any? {
        // Reset so that a value left by an earlier call is not returned.
        replacedValue = null
        root = root.l(
            if (key != null) key.hashCode() else 0,
            key, value, 0, this
        )
        return replacedValue
    }

    final override fun putAll(from: Map<out Any?, Any?>) {
        val other = from as? PersistentHashMap ?: ((from as? PersistentHashMapBuilder) as A0.e_2?)?.b()

        if (other != null) {
            val intersectionSizeRef = z0.a()
            val oldSize = size
            val old = root
            root =
                old.m(
                    other.root as TrieNode,
                    0,
                    intersectionSizeRef,
                    this
                )
            // Shared keys are counted once: with 3 entries here, 4 in other and 2 keys in both,
            // the result holds 3 + 4 - 2 = 5.
            val newSize = other.size + oldSize - intersectionSizeRef.a
            // Skipping an unchanged size leaves modCount as it was.
            if (oldSize != newSize) size = newSize
        } else super.putAll(from)
    }

    override fun remove(key: Any?): Any? {
        replacedValue = null
        root = root.n(
            if (key != null) key.hashCode() else 0,
            key, 0, this
        ) ?: TrieNode.EMPTY
        return replacedValue
    }

    final override fun remove(key: Any?, value: Any?): Boolean {
        val oldSize = size
        root = root.o(
            if (key != null) key.hashCode() else 0,
            key, value, 0, this
        ) ?: TrieNode.EMPTY
        // Succeeds only if size differs after the call.
        return oldSize != size
    }
}
