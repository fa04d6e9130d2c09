package app.ui;

/**
 * The cache of fonts loaded by the font list matching: loaded typefaces in a small LRU (v_3), failed
 * loads for good (w), both guarded by the lock x.
 */
public final class AsyncTypefaceCache {
    public final Object v_3 = new androidx.collection.LruCache(16);
    public final Object w = new androidx.collection.SimpleArrayMap();
    public final Object x = new PlatformTypefaceFactory();

    /** The cached entry for the font, or null when it was never loaded. */
    public AsyncTypefaceCacheEntry p(D0.C_2 font, PlatformFontLoaderAdapter platformFontLoader) {
        FontCacheKey key = new FontCacheKey(font);
        synchronized (x) {
            AsyncTypefaceCacheEntry cached = (AsyncTypefaceCacheEntry) ((androidx.collection.LruCache) v_3).get(key);
            return cached != null ? cached : (AsyncTypefaceCacheEntry) ((androidx.collection.SimpleArrayMap) w).get(key);
        }
    }

    /** Stores a load result; a null result marks the font as failed for good. */
    public static void z(AsyncTypefaceCache cache, D0.C_2 font, PlatformFontLoaderAdapter platformFontLoader, Object result) {
        FontCacheKey key = new FontCacheKey(font);
        synchronized (cache.x) {
            if (result == null) {
                ((androidx.collection.SimpleArrayMap) cache.w).put(key, new AsyncTypefaceCacheEntry(null));
            } else {
                ((androidx.collection.LruCache) cache.v_3).put(key, new AsyncTypefaceCacheEntry(result));
            }
        }
    }
}
