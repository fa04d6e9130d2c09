/*
 * Resolves to a square Size whose side is the longer edge of the context's current display
 * metrics, read fresh on each call; equality follows the context.
 */
package sizing;

import Preconditions.Intrinsics;

import android.content.Context;
import android.util.DisplayMetrics;

import app.imageload.ItemType;

public final class ScreenSizeResolver implements SizeResolver {
    public final Context context;

    public ScreenSizeResolver(Context context) {
        this.context = context;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ScreenSizeResolver) && Intrinsics.areEqual(this.context, ((ScreenSizeResolver) obj).context));
    }

    public final int hashCode() {
        return this.context.hashCode();
    }

    @Override // sizing.SizeResolver
    public final Object resolve(ItemType itemType) {
        DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
        // A 1920 by 1080 display gives 1920 for both width and height; if both metrics were 0, the
        // PixelDimension constructor would throw.
        int iMax = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
        PixelDimension dimension = new PixelDimension(iMax);
        return new Size(dimension, dimension);
    }
}
