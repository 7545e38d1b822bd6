/*
 * Wraps an LruCache as a Cache that has a size limit and no time-based expiry. A read goes
 * straight to the entry map: it purges an entry that has expired, and for a live entry it
 * refreshes the access mark and re-queues it. A write cleans up first, then updates or inserts,
 * then evicts the oldest entries while the map is over its limit.
 */
package app.cache;

import app.atomic.AtomicRef;
import app.atomic.TraceDefaults;
import app.concurrent.MapHolder;
import app.lru.AccessQueue;
import app.lru.CacheEntry;
import app.lru.LruCache;
import app.queue.EvictionQueue;
import app.runtime.CaseLambda;
import app.time.Durations;
import app.time.MonotonicMark;
import app.time.TimePoint;
import app.trace.Trace;

import io.ktor.utils.io.w_2;

public final class LruCacheAdapter implements Cache {
    public final LruCache cache;

    /**
     * The int is the size limit and both expiry durations are Durations.UNLIMITED; a negative size
     * throws IllegalArgumentException before the LruCache is built, while 0 is accepted.
     */
    public LruCacheAdapter(int i) {
        long expiry = Durations.UNLIMITED;
        long maxSize = i;
        if (maxSize < 0L) {
            throw new IllegalArgumentException("maximum size must not be negative".toString());
        }
        this.cache = new LruCache(expiry, expiry, maxSize);
        if (i >= 0) {
            return;
        }
        throw new IllegalArgumentException("Cache max size must be positive number".toString());
    }

    @Override
    public final Object get(Object key) {
        LruCache lruCache = this.cache;
        lruCache.getClass();
        MapHolder entries = lruCache.entries;
        entries.getClass();
        CacheEntry entry = (CacheEntry) entries.map.get(key);
        Object result = null;
        if (entry != null) {
            // An expired hit runs a full cleanUp and yields null, the same result as a missing
            // key.
            if (lruCache.isExpired(entry)) {
                lruCache.cleanUp();
            } else {
                if (lruCache.expiresAfterAccess) {
                    TimePoint lastAccess = (TimePoint) entry.accessTimeRef.value;
                    AtomicRef accessTimeRef = entry.accessTimeRef;
                    Object current;
                    MonotonicMark mark;
                    // Retries compareAndSet until it wins; the new mark is the last access mark
                    // advanced by the time elapsed since it.
                    do {
                        current = accessTimeRef.value;
                        mark = (MonotonicMark) lastAccess;
                    } while (!accessTimeRef.compareAndSet(current, mark.plus(MonotonicMark.elapsedSince(mark.ticks))));
                }
                AccessQueue accessOrder = lruCache.accessOrder;
                if (accessOrder != null) {
                    // Re-adds the entry to the access order that put later drains through
                    // removeOldest.
                    accessOrder.add(entry);
                }
                result = entry.valueRef.value;
            }
        }
        return result;
    }

    @Override
    public final void put(Object key, Object value) {
        w_2.u(key, "key");
        w_2.u(value, "value");
        LruCache lruCache = this.cache;
        lruCache.getClass();
        lruCache.cleanUp();
        MapHolder entries = lruCache.entries;
        entries.getClass();
        CacheEntry entry = (CacheEntry) entries.map.get(key);
        if (entry != null) {
            // An existing key keeps its entry object; the write is recorded and the value slot is
            // overwritten in place.
            lruCache.recordWrite(entry);
            AtomicRef valueRef = entry.valueRef;
            valueRef.value = value;
            Trace trace = valueRef.trace;
            if (trace != TraceDefaults.NONE) {
                String event = "set(" + value + ")";
                trace.getClass();
                w_2.u(event, "event");
            }
        } else {
            // One mark from the time source seeds both time slots of the new entry.
            MonotonicMark now = lruCache.timeSource.markNow();
            CacheEntry newEntry = new CacheEntry(key, new AtomicRef(value), new AtomicRef(now), new AtomicRef(now));
            lruCache.recordWrite(newEntry);
            MapHolder currentEntries = lruCache.entries;
            currentEntries.getClass();
            currentEntries.map.put(key, newEntry);
        }
        if (lruCache.boundedBySize) {
            EvictionQueue evictionQueue = lruCache.accessOrder;
            if (evictionQueue != null) {
                // With maxSize 2, putting a third distinct key leaves the map at size 3, so
                // removeOldest runs until the size is back to 2; a size-bounded cache with no
                // access order throws IllegalStateException instead.
                while (lruCache.entries.map.size() > lruCache.maxSize) {
                    evictionQueue.removeOldest(new CaseLambda(24, lruCache));
                }
                return;
            }
            throw new IllegalStateException("Required value was null.".toString());
        }
    }
}
