/*
 * Each o() call returns a new empty LinkedHashSet, so no two callers share one; LinkedHashSet
 * keeps insertion order.
 */
package app.setops;

import A7.i_2;

import java.util.LinkedHashSet;

public final class LinkedHashSetFactory extends i_2 implements z7.a {

    public static final LinkedHashSetFactory INSTANCE = new LinkedHashSetFactory(0);

    public LinkedHashSetFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object o() {
        return new LinkedHashSet<>();
    }
}
