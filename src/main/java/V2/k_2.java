package V2;

/**
 * The cache of fonts loaded by the font list matching: loaded typefaces in a small LRU (v_3), failed
 * loads for good (w), both guarded by the lock x.
 */
public final class k_2 {
    public final Object v_3 = new androidx.collection.LruCache(16);
    public final Object w = new androidx.collection.SimpleArrayMap();
    public final Object x = new app.ui.PlatformTypefaceFactory();

    /** The cached entry for the font, or null when it was never loaded. */
    public app.ui.AsyncTypefaceCacheEntry p(D0.C_2 font, app.ui.PlatformFontLoaderAdapter platformFontLoader) {
        app.ui.FontCacheKey key = new app.ui.FontCacheKey(font);
        synchronized (x) {
            app.ui.AsyncTypefaceCacheEntry cached = (app.ui.AsyncTypefaceCacheEntry) ((androidx.collection.LruCache) v_3).get(key);
            return cached != null ? cached : (app.ui.AsyncTypefaceCacheEntry) ((androidx.collection.SimpleArrayMap) w).get(key);
        }
    }

    /** Stores a load result; a null result marks the font as failed for good. */
    public static void z(k_2 cache, D0.C_2 font, app.ui.PlatformFontLoaderAdapter platformFontLoader, Object result) {
        app.ui.FontCacheKey key = new app.ui.FontCacheKey(font);
        synchronized (cache.x) {
            if (result == null) {
                ((androidx.collection.SimpleArrayMap) cache.w).put(key, new app.ui.AsyncTypefaceCacheEntry(null));
            } else {
                ((androidx.collection.LruCache) cache.v_3).put(key, new app.ui.AsyncTypefaceCacheEntry(result));
            }
        }
    }
}
