/*
 * Immutable pair of an element id and the offset recorded with it.
 */
package media.ebml;

public final class ElementPosition {

  public final int elementId;
  public final long offset;

  public ElementPosition(int elementId, long offset) {
    this.elementId = elementId;
    this.offset = offset;
  }
}
