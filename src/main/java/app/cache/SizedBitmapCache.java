/*
 * Bitmap cache contract like BitmapCache, except that each put carries an explicit size.
 */
package app.cache;

import android.graphics.Bitmap;

import java.util.Map;

public interface SizedBitmapCache {
    void trimToSize(int i);
    CacheValue get(CacheKey cacheKey);
    void putWithSize(CacheKey cacheKey, Bitmap bitmap, Map map, int i);
}
