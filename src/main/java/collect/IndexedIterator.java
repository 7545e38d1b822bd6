/*
 * A MapIterator over the given map that also keeps an element count fixed when it is built.
 */
package collect;

public final class IndexedIterator extends MapIterator {
    public final int elementCount;

    public IndexedIterator(MapBase map, int elementCount) {
        super(map);
        this.elementCount = elementCount;
    }
}
