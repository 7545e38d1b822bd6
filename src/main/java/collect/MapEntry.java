/*
 * Map entry that copies the key at a given position of the map's key array when it is built, and
 * keeps that position in a mutable field.
 */
package collect;

public final class MapEntry extends m4.q_2 {
  public final Object key;
  public int index;

  public MapEntry(MapBase map, int index) {
    Object removedMarker = MapBase.REMOVED;
    // The key is read once here and the field is final, so later changes to the key array do not
    // change getKey.
    this.key = map.keysArray()[index];
    this.index = index;
  }

  public final void throwIfRemoved() {
    if (index != -1) {
      throw null;
    }
    Object removedMarker = MapBase.REMOVED;
    throw null;
  }

  @Override
  public Object getKey() {
    return key;
  }

  @Override
  public Object getValue() {
    throw null;
  }

  @Override
  public Object setValue(Object value) {
    throw null;
  }
}
