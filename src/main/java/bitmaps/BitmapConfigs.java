package bitmaps;

import android.graphics.Bitmap;
import android.os.Build;

/** The bitmap configs that image transformations can work in. */
public final class BitmapConfigs {
    public static final Bitmap.Config[] configs = Build.VERSION.SDK_INT >= 26
            ? new Bitmap.Config[] {Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16}
            : new Bitmap.Config[] {Bitmap.Config.ARGB_8888};

    private BitmapConfigs() {
    }
}
