package cache;

import androidx.collection.LruCache;

/** The font cache's recently used entries: at most 16, the least recently used evicted first. */
public final class LruMap extends LruCache {
    public LruMap() {
        super(16);
    }
}
