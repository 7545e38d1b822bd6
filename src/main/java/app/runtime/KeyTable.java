/*
 * Stores a new IndexedKey under an int position with the default easing curve and index 0, and
 * returns it.
 */
package app.runtime;

public final class KeyTable extends TableBase {
    public final IndexedKey insert(int i, Float f) {
        EasingCurve easingCurve = ConfigRegistry.DEFAULT;
        IndexedKey indexedKey = new IndexedKey(f, easingCurve);
        indexedKey.index = 0;
        this.entries.put(i, indexedKey);
        return indexedKey;
    }
}
