/*
 * Implements Iterator by passing the shared HAS_NEXT, NEXT and REMOVE CollectionOp constants to
 * the inherited execute; only hasNext casts its result, so next returns whatever execute returns.
 */
package app.setops;

import app.state.StateAction;
import app.state.StateHolder;

import B7.a;

import java.util.Iterator;

public final class SetIterator extends StateAction implements Iterator, a {
    public final boolean hasNext() {
        return ((Boolean) execute(CollectionOp.HAS_NEXT)).booleanValue();
    }

    public final Object next() {
        return execute(CollectionOp.NEXT);
    }

    public final void remove() {
        execute(CollectionOp.REMOVE);
    }

    public SetIterator(StateHolder state) {
        super(state);
    }
}
