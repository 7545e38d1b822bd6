/*
 * A BaseKey that also carries a mutable index. It compares and hashes by value, link and index
 * together, so two keys with equal value and curve but different indices are unequal.
 */
package app.runtime;

import app.hashing.HashUtils;

public final class IndexedKey extends BaseKey {
    /**
     * Starts at 0. KeyTable.insert also sets it to 0 explicitly.
     */
    public int index;

    public IndexedKey(Float f, EasingCurve easingCurve) {
        super(f, easingCurve);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IndexedKey)) {
            return false;
        }
        IndexedKey indexedKey = (IndexedKey) obj;
        return io.ktor.utils.io.w_2.l(indexedKey.value, this.value) && io.ktor.utils.io.w_2.l(indexedKey.link, this.link) && indexedKey.index == this.index;
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        int hashCode = obj == null ? 0 : obj.hashCode();
        return this.link.hashCode() + HashUtils.combine(this.index, hashCode * 31, 31);
    }
}
