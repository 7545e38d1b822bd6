/*
 * Builds a lookup map over a LayerEffect's child effects. Kind 0 keys each child by its name, and
 * any other kind keys it by its index. Each call to o() reads owner.getEffects() again and returns
 * a new LinkedHashMap, so the entries follow the list order. LayerEffect creates one factory of
 * each kind and hands them to the l7.m_2 objects it keeps in byName and byIndex.
 */
package effects;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class EffectMapFactory implements z7.a {
    public final int kind;
    public final LayerEffect owner;

    public EffectMapFactory(LayerEffect owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object o() {
        int kind = this.kind;
        LayerEffect owner = this.owner;
        switch (kind) {
            case 0: {
                io.ktor.utils.io.w_2.u(owner, "this$0");
                Iterable children = owner.getEffects();
                // The capacity comes from the child list, with 10 as the second argument to O1,
                // and is then raised to at least 16, so a result of 4 becomes 16.
                int capacity = io.ktor.utils.io.w_2.y0(I7.k_2.O1(children, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                Map result = new LinkedHashMap(capacity);
                Iterator iterator = children.iterator();
                while (iterator.hasNext()) {
                    Object value = iterator.next();
                    m6.w_2 effectValue = (m6.w_2) value;
                    String name = effectValue.getName();
                    // A child with no name is stored under the empty string. When two children
                    // share a key, put keeps the later child, in the position where the key first
                    // appeared.
                    if (name == null) {
                        name = "";
                    }
                    result.put(name, value);
                }
                return result;
            }
            default: {
                io.ktor.utils.io.w_2.u(owner, "this$0");
                Iterable children = owner.getEffects();
                int capacity = io.ktor.utils.io.w_2.y0(I7.k_2.O1(children, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                Map result = new LinkedHashMap(capacity);
                Iterator iterator = children.iterator();
                while (iterator.hasNext()) {
                    Object value = iterator.next();
                    m6.w_2 effectValue = (m6.w_2) value;
                    Integer index = effectValue.getIndex();
                    // A child with no index is keyed by Integer.MIN_VALUE, so all unindexed
                    // children share one slot and only the last one stays.
                    int key = index != null ? index.intValue() : Integer.MIN_VALUE;
                    result.put(key, value);
                }
                return result;
            }
        }
    }
}
