/*
 * Base iterator state for a MapBase. The cursor starts at 0 for a non-empty map and at -1 for an
 * empty one, and hasNext stays true only while the cursor is not negative.
 */
package collect;

import java.util.Iterator;

public abstract class MapIterator implements Iterator {
  public int expectedVersion;
  public int cursor;
  public int lastReturned;

  public MapIterator(MapBase map) {
    // Calling getClass on a null map throws NullPointerException before any field is set.
    map.getClass();
    this.expectedVersion = 0;
    // -1 marks an exhausted iterator
    this.cursor = map.isEmpty() ? -1 : 0;
    this.lastReturned = -1;
  }

  @Override
  public final boolean hasNext() {
    return cursor >= 0;
  }

  @Override
  public final Object next() {
    throw null;
  }

  @Override
  public final void remove() {
    throw null;
  }
}
