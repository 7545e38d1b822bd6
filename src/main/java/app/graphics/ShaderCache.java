/*
 * Keeps built gradient shaders keyed by integer hash, with separate BoundedCache instances for
 * linear and radial gradients. getOrCreate locks the chosen cache, returns a stored shader on a
 * hit, and otherwise runs the supplied Producer and stores its result.
 */
package app.graphics;

import cache.BoundedCache;

import cache.CacheConfig;

import android.graphics.Shader;

import app.function.Producer;

import specs.CacheSpec;

public final class ShaderCache {
    public final BoundedCache linearCache;
    public final BoundedCache radialCache;

    public ShaderCache() {
        CacheConfig config = CacheConfig.DEFAULT;
        this.linearCache = new BoundedCache(new CacheSpec(2, config));
        this.radialCache = new BoundedCache(new CacheSpec(3, config));
    }

    public final Shader getOrCreate(int key, Producer shader, boolean linear) {
        Object obj;
        Object valueOf = Integer.valueOf(key);
        BoundedCache boundedCache = linear ? this.linearCache : this.radialCache;
        boundedCache.getClass();
        // The producer runs inside the lock, so concurrent misses on the same cache build one
        // after the other, and a key filled by one caller is found by the next.
        synchronized (boundedCache.lock) {
            if (valueOf == null) {
                obj = shader.invoke();
            } else {
                // Removing and re-putting a hit moves it to the most recent position.
                Object cached = boundedCache.map.remove(valueOf);
                if (cached != null) {
                    boundedCache.put(valueOf, cached);
                }
                obj = cached == null ? null : cached;
                if (obj == null) {
                    obj = shader.invoke();
                    boundedCache.put(valueOf, obj);
                }
            }
        }
        return (Shader) obj;
    }
}
