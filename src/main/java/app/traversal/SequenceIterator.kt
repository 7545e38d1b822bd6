/*
 * A single mutable iterator walks many kinds of sources: object, byte, short, int and long arrays,
 * char sequences read as code points, DOM attribute maps and node lists, a ViewGroup's children,
 * and two entry sources. The kind value picks the branch in next, hasNext and remove, and those
 * branches advance one shared position cursor. The typed constructors fix the kind for some
 * sources; the others come through the primary constructor.
 */
package app.traversal

import android.view.ViewGroup
import org.w3c.dom.Attr
import org.w3c.dom.NamedNodeMap
import org.w3c.dom.NodeList
import java.util.NoSuchElementException

// One iterator over several kinds of sources; kind selects how source is read.
class IteratorImpl(val kind: Int, val source: Any) : MutableIterator<Any?> {

    /**
     * Index of the next element. For char sequences one step can advance it by two.
     */
    var position: Int = 0

    override fun next(): Any? = when (kind) {
        6 -> try {
            (source as Array<*>)[position++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the increment so the cursor stays at the end and later calls fail the same way.
            position--
            throw NoSuchElementException(e.message)
        }
        // Yields a code point as UInt, read through the char sequence branch of nextInt.
        8 -> nextInt().toUInt()
        7 -> nextEntry()
        10 -> {
            val ar = source as NamedNodeMap
            ar.item(position++) as Attr
        }
        // Checks the bound first instead of relying on the list's own index exception.
        5 -> if (!hasNext()) throw NoSuchElementException() else (source as kotlin.collections.AbstractList<*>)[position++]
        0 -> {
            val vg = source as ViewGroup
            // A null from getChildAt past the last child becomes IndexOutOfBoundsException.
            vg.getChildAt(position++) ?: throw IndexOutOfBoundsException()
        }
        9 -> nextEntry()
        1 -> {
            if (position >= (source as ByteArray).size)
                throw NoSuchElementException(position.toString())
            // Advance first, then read the element at the old index.
            position++
            (source)[position - 1].toUByte()
        }
        2 -> nextInt().toUInt()
        4 -> {
            if (position >= (source as ShortArray).size)
                throw NoSuchElementException(position.toString())
            position++
            (source)[position - 1].toUShort()
        }
        3 -> {
            if (position >= (source as LongArray).size)
                throw NoSuchElementException(position.toString())
            position++
            (source)[position - 1].toULong()
        }
        else -> {
            val ar = source as NodeList
            val value = ar.item(position++) ?: throw NoSuchElementException("No item found in the iterator")
            value
        }
    }

    override fun hasNext(): Boolean = when (kind) {
        6 -> position < (source as Array<*>).size
        8 -> position < (source as CharSequence).length
        7 -> position < (source as t8.w_2).X.size / 2
        10 -> position < (source as NamedNodeMap).length
        5 -> position < (source as kotlin.collections.AbstractList<*>).size
        0 -> position < (source as ViewGroup).childCount
        9 -> position < (source as v8.d_2).let { it.Y[it.Z] }
        1 -> position < (source as ByteArray).size
        2 -> position < (source as IntArray).size
        4 -> position < (source as ShortArray).size
        3 -> position < (source as LongArray).size
        else -> position < (source as NodeList).length
    }

    override fun remove() {
        when (kind) {
            // Steps back to the child just returned and removes it. For example, after next
            // returns child 2, position is 3; removeViewAt(2) sets it to 2, so the following next
            // returns the child that shifted into slot 2.
            0 -> (source as ViewGroup).removeViewAt(--position)
            else -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
        }
    }

    private fun nextEntry(): t8.s_2 = when (kind) {
        7 -> {
            val mem = t8.v_2(source as t8.w_2, position)
            position++
            mem
        }
        else -> {
            val entries = source as v8.d_2
            val mem = t8.H_2(entries.x(position), entries.f(position))
            position++
            mem
        }
    }

    /**
     * For kind 2 this is a bounds-checked IntArray read; otherwise it reads one code point from
     * the char sequence.
     */
    private fun nextInt(): Int {
        if (kind == 2) {
            if (position >= (source as IntArray).size) throw NoSuchElementException(
                position.toString()
            )
            position++
            return source[position - 1]
        } else {
            val sequence = source as CharSequence
            // A surrogate pair is read as one code point
            return if (sequence[position].isHighSurrogate()) {
                val codePoint = Character.toCodePoint(sequence[position], sequence[position + 1])
                position += 2
                codePoint
            } else {
                sequence[position++].code
            }
        }
    }

    constructor(map: NamedNodeMap) : this(10, map)

    /**
     * Kind 11 has no case of its own and is handled by the else branches.
     */
    constructor(list: NodeList) : this(11, list)

    constructor(array: ByteArray) : this(1, array)

    constructor(array: IntArray) : this(2, array)

    constructor(array: LongArray) : this(3, array)

    constructor(array: Array<Any?>) : this(6, array)

    constructor(array: ShortArray) : this(4, array)
}
