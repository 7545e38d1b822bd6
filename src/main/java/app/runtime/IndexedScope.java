/*
 * Pairs a fixed index with a flow source; both are set once at construction.
 */
package app.runtime;

import app.coroutines.FlowSource;

public final class IndexedScope {
    public final int index;
    public final FlowSource scope;

    public IndexedScope(int i, FlowSource flowSource) {
        this.index = i;
        this.scope = flowSource;
    }
}
