/*
 * Adapts a NamespaceStack to the namespace context interface: getNamespaceURI forwards to
 * resolvePrefix and getPrefix to resolveNamespace, so answers follow the stack's live state as
 * scopes are pushed and popped. Iteration is delegated to the stack, and freeze passes the stack
 * to SimpleNamespaceContext.
 */
package app.xml;

import app.channels.support.DispatchLambda;
import app.collections.ListUtils;
import app.functions.FunctionAdapter;
import app.iterators.IteratorAdapter;
import app.sequences.FilteringSequence;
import app.sequences.TransformingSequence;
import app.xmlmodel.IterableNamespaceContext;
import app.xmlmodel.SimpleNamespaceContext;

import io.ktor.utils.io.w_2;

import java.util.Iterator;

public final class XmlNamespaceContext implements IterableNamespaceContext {
    public final NamespaceStack stack;

    public XmlNamespaceContext(NamespaceStack namespaceStack) {
        this.stack = namespaceStack;
    }

    @Override
    public final String getNamespaceURI(String prefix) {
        w_2.u(prefix, "prefix");
        return this.stack.resolvePrefix(prefix);
    }

    @Override
    public final String getPrefix(String namespaceURI) {
        w_2.u(namespaceURI, "namespaceURI");
        return this.stack.resolveNamespace(namespaceURI);
    }

    @Override
    public final Iterator getPrefixes(String namespaceURI) {
        w_2.u(namespaceURI, "namespaceURI");
        NamespaceStack namespaceStack = this.stack;
        int[] offsets = namespaceStack.offsets;
        int depth = namespaceStack.depth;
        // The top index is read once, when getPrefixes is called; the iterator walks the indices
        // from it and 0 through a filter built with the URI, then a mapping built with the stack.
        int lastIndex = offsets[depth] - 1;
        return new IteratorAdapter(new TransformingSequence(new FilteringSequence(ListUtils.asSequence(w_2.V(lastIndex, 0)), true, new FunctionAdapter(namespaceStack, 21, namespaceURI)), new DispatchLambda(21, namespaceStack)));
    }

    @Override
    public final Iterator iterator() {
        return this.stack.iterator();
    }

    @Override
    public final SimpleNamespaceContext freeze() {
        return new SimpleNamespaceContext(this.stack);
    }
}
