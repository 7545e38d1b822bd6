/*
 * Applies one java.util operation, fixed per instance by opCode, to the object passed to b: codes
 * 0 to 3 treat it as a Collection (clear, hashCode, isEmpty, size) and codes 4 and above as an
 * Iterator (hasNext, next, remove). The seven static constants are the shared instances that
 * DelegatingSet and SetIterator hand to execute, and an instance holds no state besides its code.
 * Results come back boxed, or as y_2.a for the clear and remove cases.
 */
package app.setops;

import A7.i_2;

import io.ktor.utils.io.w_2;

import java.util.Collection;
import java.util.Iterator;

import l7.y_2;

/** Single-argument operations on a wrapped collection or iterator, selected by op code. */
public final class CollectionOp extends i_2 implements z7.c_2 {

    public static final CollectionOp CLEAR = new CollectionOp(0);
    public static final CollectionOp HASH_CODE = new CollectionOp(1);
    public static final CollectionOp IS_EMPTY = new CollectionOp(2);
    public static final CollectionOp SIZE = new CollectionOp(3);
    public static final CollectionOp HAS_NEXT = new CollectionOp(4);
    public static final CollectionOp NEXT = new CollectionOp(5);
    public static final CollectionOp REMOVE = new CollectionOp(6);
    public final int opCode;

    public CollectionOp(int opCode) {
        super(1);
        this.opCode = opCode;
    }

    @Override
    public final Object b(Object obj) {
        y_2 unit = y_2.a;
        // An object of the wrong type for the code fails its cast with ClassCastException, and any
        // code above 6 falls to the iterator remove branch.
        switch (this.opCode) {
            case 0: {
                Collection collection = (Collection) obj;
                w_2.u(collection, "it");
                collection.clear();
                return unit;
            }
            case 1: {
                Collection collection = (Collection) obj;
                Integer result;
                // In this branch opCode is 1, so the inner switch returns hashCode.
                switch (opCode) {
                    case 1:
                        w_2.u(collection, "it");
                        result = Integer.valueOf(collection.hashCode());
                        break;
                    default:
                        w_2.u(collection, "it");
                        result = Integer.valueOf(collection.size());
                        break;
                }
                return result;
            }
            case 2: {
                Collection collection = (Collection) obj;
                w_2.u(collection, "it");
                return Boolean.valueOf(collection.isEmpty());
            }
            case 3: {
                Collection collection = (Collection) obj;
                Integer result;
                // With opCode 3 the inner switch takes its default branch, so a two-element
                // collection yields 2.
                switch (opCode) {
                    case 1:
                        w_2.u(collection, "it");
                        result = Integer.valueOf(collection.hashCode());
                        break;
                    default:
                        w_2.u(collection, "it");
                        result = Integer.valueOf(collection.size());
                        break;
                }
                return result;
            }
            case 4: {
                Iterator it = (Iterator) obj;
                w_2.u(it, "it");
                return Boolean.valueOf(it.hasNext());
            }
            case 5: {
                Iterator iterator = (Iterator) obj;
                w_2.u(iterator, "it");
                // Iterator.next throws NoSuchElementException once the iterator is exhausted.
                return iterator.next();
            }
            default: {
                Iterator iterator = (Iterator) obj;
                w_2.u(iterator, "it");
                // Under the Iterator contract, remove may throw IllegalStateException if next was
                // not called first, or UnsupportedOperationException if the iterator cannot
                // remove.
                iterator.remove();
                return unit;
            }
        }
    }
}
