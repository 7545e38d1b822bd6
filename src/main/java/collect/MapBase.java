/*
 * Abstract map contract that exposes its storage as parallel key and value arrays, plus an index
 * lookup and a delegate map.
 */
package collect;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Map;

public abstract class MapBase extends AbstractMap
    implements Serializable {
  /**
   * A plain Object instance, so under Object.equals it is equal only to itself and matches no
   * other key or value.
   */
  public static final Object REMOVED = new Object();

  public abstract Map delegateMap();

  public abstract int indexOf(Object key);

  @Override
  public abstract void clear();

  public abstract Object[] keysArray();

  public abstract Object[] valuesArray();

  @Override
  public abstract boolean isEmpty();

  @Override
  public abstract Object put(Object key, Object value);

  @Override
  public abstract Object remove(Object key);

  @Override
  public abstract int size();
}
