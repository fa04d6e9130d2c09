package app.cache;

import android.util.LruCache;

import support.ValueHolder;

public final class LruCacheAdapter extends LruCache {

    public final ValueHolder delegate;

    public LruCacheAdapter(int i, ValueHolder holder) {
        super(i);
        this.delegate = holder;
    }

    /**
     * Passes the key and the old entry with its stored size to the delegate's sized cache. The
     * new value is ignored.
     */
    @Override
    protected final void entryRemoved(boolean evicted, Object obj, Object obj2, Object obj3) {
        CacheKey cacheKey = (CacheKey) obj;
        CacheEntry cacheEntry = (CacheEntry) obj2;
        CacheEntry cacheEntry2 = (CacheEntry) obj3;
        ((SizedBitmapCache) this.delegate.value).putWithSize(cacheKey, cacheEntry.bitmap, cacheEntry.extras, cacheEntry.size);
    }

    @Override
    public final int sizeOf(Object obj, Object obj2) {
        return ((CacheEntry) obj2).size;
    }
}
