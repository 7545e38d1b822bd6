/*
 * Wraps a Comparator so it can serve where a d0_2 is expected. compare, equals, hashCode and
 * toString all go to the wrapped comparator, so two wrappers around equal comparators are equal
 * and hash alike.
 */
package collect;

import java.io.Serializable;
import java.util.Comparator;

import collect.d0_2;

import app.camera5.y0_2;

public final class ComparatorOrdering extends d0_2
    implements Serializable {
  public final Comparator comparator;

  /**
   * The y0_2 argument is stored in a Comparator field, so it must itself be a Comparator.
   */
  public ComparatorOrdering(y0_2 comparator) {
    this.comparator = comparator;
  }

  @Override
  public int compare(Object a, Object b) {
    return comparator.compare(a, b);
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    // Equality looks only at the wrapped comparators, which keeps it consistent with hashCode
    // below.
    if (object instanceof ComparatorOrdering) {
      ComparatorOrdering that = (ComparatorOrdering) object;
      return this.comparator.equals(that.comparator);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return comparator.hashCode();
  }

  @Override
  public String toString() {
    return comparator.toString();
  }
}
