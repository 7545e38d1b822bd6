/*
 * A one-argument function that takes a list position, fetches the element there and returns the
 * transform applied to it. This lets a caller map positions to derived values without building a
 * mapped list. invoke unboxes the Number argument and delegates to getItem. Both methods switch on
 * kind, but all twenty branches (cases 0 to 18 and the default) run the same code, so kind never
 * changes the result.
 */
package app.ui.compose;

import kotlin.jvm.internal.Lambda;
import app.function.Function1;

import java.util.List;

public final class MappedIndexLambda extends Lambda<Object> implements Function1 {
    public final Function1 transform;
    /**
     * Stored as given without a copy, so each call reads the list's contents at that moment.
     */
    public final List items;
    /**
     * Used only to select a switch branch; since the branches are identical, it has no effect on
     * behaviour.
     */
    public final int kind;

    public MappedIndexLambda(Function1 transform, List items, int kind) {
        // Arity 1 matches the single position argument that invoke takes.
        super(1);
        this.kind = kind;
        this.transform = transform;
        this.items = items;
    }

    /**
     * Any Number is accepted and truncated by intValue. A Double 2.9 becomes position 2, and a
     * Long beyond int range wraps.
     */
    @Override // app.function.Function1
    public final Object invoke(Object position) {
        switch (this.kind) {
            case 0:
                return getItem(((Number) position).intValue());
            case 1:
                return getItem(((Number) position).intValue());
            case 2:
                return getItem(((Number) position).intValue());
            case 3:
                return getItem(((Number) position).intValue());
            case 4:
                return getItem(((Number) position).intValue());
            case 5:
                return getItem(((Number) position).intValue());
            case 6:
                return getItem(((Number) position).intValue());
            case 7:
                return getItem(((Number) position).intValue());
            case 8:
                return getItem(((Number) position).intValue());
            case 9:
                return getItem(((Number) position).intValue());
            case 10:
                return getItem(((Number) position).intValue());
            case 11:
                return getItem(((Number) position).intValue());
            case 12:
                return getItem(((Number) position).intValue());
            case 13:
                return getItem(((Number) position).intValue());
            case 14:
                return getItem(((Number) position).intValue());
            case 15:
                return getItem(((Number) position).intValue());
            case 16:
                return getItem(((Number) position).intValue());
            case 17:
                return getItem(((Number) position).intValue());
            case 18:
                return getItem(((Number) position).intValue());
            default:
                return getItem(((Number) position).intValue());
        }
    }

    /**
     * position must lie between 0 and size - 1, or list.get throws IndexOutOfBoundsException
     * before transform runs. Whatever transform returns, including null, is returned unchanged.
     */
    public final Object getItem(int position) {
        int kind = this.kind;
        Function1 function1 = this.transform;
        List list = this.items;
        // A branch meant to behave differently for one kind has to change here; invoke only
        // forwards the position.
        switch (kind) {
            case 0:
                return function1.invoke(list.get(position));
            case 1:
                return function1.invoke(list.get(position));
            case 2:
                return function1.invoke(list.get(position));
            case 3:
                return function1.invoke(list.get(position));
            case 4:
                return function1.invoke(list.get(position));
            case 5:
                return function1.invoke(list.get(position));
            case 6:
                return function1.invoke(list.get(position));
            case 7:
                return function1.invoke(list.get(position));
            case 8:
                return function1.invoke(list.get(position));
            case 9:
                return function1.invoke(list.get(position));
            case 10:
                return function1.invoke(list.get(position));
            case 11:
                return function1.invoke(list.get(position));
            case 12:
                return function1.invoke(list.get(position));
            case 13:
                return function1.invoke(list.get(position));
            case 14:
                return function1.invoke(list.get(position));
            case 15:
                return function1.invoke(list.get(position));
            case 16:
                return function1.invoke(list.get(position));
            case 17:
                return function1.invoke(list.get(position));
            case 18:
                return function1.invoke(list.get(position));
            default:
                return function1.invoke(list.get(position));
        }
    }
}
