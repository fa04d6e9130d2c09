package app.bitmap;

import android.graphics.Bitmap;

/** The shared bitmap config table, under the name CacheBudget reads it by. */
public final class BitmapConfigs {
    public static final Bitmap.Config[] validConfigs = bitmaps.BitmapConfigs.configs;

    private BitmapConfigs() {
    }
}
