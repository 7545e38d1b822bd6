/*
 * Implements java.util.Set by wrapping each operation in an action object and passing it to the
 * execute method inherited from StateAction, which is built around the StateHolder given to the
 * constructor. Element operations create a SetElementAction (3 add, 4 contains, 5 equals, 6
 * remove) and collection operations a CollectionAction (3 addAll, 4 containsAll, 5 removeAll, 6
 * retainAll). Argument-free ones reuse the CollectionOp constants, and results are cast back to
 * Boolean or Number.
 */
package app.setops;

import A7.h_2;

import B7.e_2;

import actions.CollectionAction;

import app.state.StateAction;
import app.state.StateHolder;

import ui.SetElementAction;

import io.ktor.utils.io.w_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import s0.l1_2;

/** Set whose every operation is run through the shared state holder. */
public abstract class DelegatingSet extends StateAction implements Set, e_2, Collection, B7.b_2 {
    public boolean add(Object element) {
        // execute must return a non-null Boolean here, or the cast or unboxing throws; the same
        // holds for every boolean method below.
        return ((Boolean) execute(new SetElementAction(3, element))).booleanValue();
    }

    public final boolean addAll(Collection elements) {
        w_2.u(elements, "elements");
        return ((Boolean) execute(new CollectionAction(3, elements))).booleanValue();
    }

    public final void clear() {
        execute(CollectionOp.CLEAR);
    }

    public final boolean contains(Object element) {
        return ((Boolean) execute(new SetElementAction(4, element))).booleanValue();
    }

    public final boolean containsAll(Collection elements) {
        w_2.u(elements, "elements");
        return ((Boolean) execute(new CollectionAction(4, elements))).booleanValue();
    }

    /**
     * equals goes through execute like the other element operations, so its answer comes from the
     * action with code 5 rather than from Object.equals.
     */
    public final boolean equals(Object element) {
        return ((Boolean) execute(new SetElementAction(5, element))).booleanValue();
    }

    public final int hashCode() {
        return ((Number) execute(CollectionOp.HASH_CODE)).intValue();
    }

    public final boolean isEmpty() {
        return ((Boolean) execute(CollectionOp.IS_EMPTY)).booleanValue();
    }

    public final Iterator iterator() {
        // The set itself is handed to l1_2 along with 22, and whatever execute returns must be an
        // Iterator or the cast throws.
        return (Iterator) execute(new l1_2(22, this));
    }

    public final boolean remove(Object element) {
        return ((Boolean) execute(new SetElementAction(6, element))).booleanValue();
    }

    public final boolean removeAll(Collection elements) {
        w_2.u(elements, "elements");
        return ((Boolean) execute(new CollectionAction(5, elements))).booleanValue();
    }

    public final boolean retainAll(Collection elements) {
        w_2.u(elements, "elements");
        return ((Boolean) execute(new CollectionAction(6, elements))).booleanValue();
    }

    public final int size() {
        return ((Number) execute(CollectionOp.SIZE)).intValue();
    }

    public final Object[] toArray() {
        // Both toArray forms skip execute and give this set to h_2's helpers instead.
        return h_2.s(this);
    }

    public final Object[] toArray(Object[] objArr) {
        w_2.u(objArr, "array");
        return h_2.t(this, objArr);
    }

    public DelegatingSet(StateHolder state) {
        super(state);
    }
}
