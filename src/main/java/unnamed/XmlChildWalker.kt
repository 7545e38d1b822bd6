package unnamed

import app.traversal.SequenceIterator
import org.w3c.dom.Element
import org.w3c.dom.Node

/**
 * Each iteration of walk() starts a fresh pass over the children.
 */
private class XmlChildWalker(private val element: Element) {
    // Lazily yields the element's direct child nodes.
    fun walk(): Sequence<Node> = sequence {
        for (node in SequenceIterator(element.childNodes)) {
            yield(node)
        }
    }
}
