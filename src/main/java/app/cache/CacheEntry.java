package app.cache;

import android.graphics.Bitmap;

import java.util.Map;

/**
 * One entry of the strong memory cache: the bitmap, its extras and the size it was stored with.
 */
public final class CacheEntry {
    public final Bitmap bitmap;
    public final Map extras;
    public final int size;

    public CacheEntry(Bitmap bitmap, Map extras, int size) {
        this.bitmap = bitmap;
        this.extras = extras;
        this.size = size;
    }
}
