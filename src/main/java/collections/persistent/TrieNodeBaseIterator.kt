/*
 * Walks a trie depth-first with one TrieNodeIterator per level, where currentIndex names the level
 * that yields the next value. In a node buffer the first bitCount(bitmap) * 2 slots are read as
 * items and later slots as child nodes, so a popcount of 3 puts items in slots 0 to 5 and children
 * from slot 6. Construction primes level 0 from the root and calls advance, and next takes an item
 * and advances again until hasMore turns false.
 */
package collections.persistent

abstract class TrieNodeBaseIterator(root: TrieNode, val iterators: Array<TrieNodeIterator>) : Iterator<Any?> {
    var hasMore = true
    var currentIndex = 0

    init {
        iterators[0].reset(Integer.bitCount(root.bitmap) * 2, 0, root.buffer)
        currentIndex = 0
        advance()
    }

    fun advance() {
        var i = currentIndex
        if (iterators[i].let {
                it.index < it.length
            }) return
        while (i > -1) {
            var indexToMove = seekLeaf(i)
            if (indexToMove == -1) {
                // The child just entered held no items, so step level i past it and search from
                // the next slot.
                val slot = iterators[i]
                if (slot.index < slot.buffer.size) {
                    slot.index++
                    indexToMove = seekLeaf(i)
                }
            }
            if (indexToMove != -1) {
                currentIndex = indexToMove
                return
            }
            // Backtrack: move the parent past the child just finished, then empty this level.
            if (i > 0) {
                val prev = iterators[i - 1]
                prev.index = prev.index + 1
            }
            iterators[i].reset(0, 0, TrieNode.EMPTY.buffer)
            i--
        }
        hasMore = false
    }

    /** Descends from level [i] to the first level that still has entries; -1 if there is none */
    fun seekLeaf(i: Int): Int {
        if (iterators[i].let { it.index < it.length }) return i

        val current = iterators[i]
        if (current.index < current.buffer.size) {
            val nextNode = current.buffer[current.index] as TrieNode

            // Level 7 is the deepest, so iterators needs at least eight slots; there the bound
            // equals the buffer size, so seekLeaf never descends further.
            if (i == 6) {
                // At level 6 the whole buffer of the child holds entries
                val target = iterators[i + 1]
                target.reset(nextNode.buffer.size, 0, nextNode.buffer)
            } else {
                // Normal trie node: recurse deeper
                val target = iterators[i + 1]
                target.reset(Integer.bitCount(nextNode.bitmap) * 2, 0, nextNode.buffer)
            }
            return seekLeaf(i + 1)
        }
        // Exhausted all entries: time to backtrack
        return -1
    }

    final override fun hasNext(): Boolean = hasMore

    override fun next(): Any? {
        if (!hasMore) throw NoSuchElementException()
        return iterators[currentIndex].next().also {
            advance()
        }
    }
}
