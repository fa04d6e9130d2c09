/*
 * Bitmap cache contract: look up by CacheKey, store a bitmap with its extras, and trim.
 */
package app.cache;

import android.graphics.Bitmap;

import java.util.Map;

public interface BitmapCache {
    void trimToSize(int i);
    CacheValue get(CacheKey cacheKey);
    void put(CacheKey cacheKey, Bitmap bitmap, Map map);
}
