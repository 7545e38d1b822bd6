package app.runtime;

import app.collection.ObjectMap;
import app.collection.ObjectMaps;

public abstract class TableBase {
    /**
     * Defaults to 300. Every table gets its own entries map.
     */
    public int capacity = 300;
    public final ObjectMap entries;

    public TableBase() {
        // reads the shared map before allocating this table's own
        ObjectMap shared = ObjectMaps.EMPTY;
        entries = new ObjectMap();
    }
}
