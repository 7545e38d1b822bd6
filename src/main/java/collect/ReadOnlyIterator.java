/*
 * Base for iterators that refuse removal: remove always throws UnsupportedOperationException.
 */
package collect;

import java.util.Iterator;

public abstract class ReadOnlyIterator implements Iterator {
  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
