// Stand-in under an invented name used by the app's Java files (ListContent's default kind): the
// disk LRU cache of Kamel's disk cache (Kamel 0.9.3's own DiskLruCache, which keeps these private,
// runs in the app): the journal-error flag and the legal-key pattern.
package app.cache2;

import app.text.KeyPattern;

public final class CacheStore {
    public static final KeyPattern KEY_PATTERN = new KeyPattern("[a-z0-9_-]{1,120}");

    public boolean hasJournalErrors;
}
