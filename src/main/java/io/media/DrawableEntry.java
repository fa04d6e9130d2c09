/*
 * Pairs a bitmap drawable with a flag marking it as a placeholder; equality compares the drawable
 * through E4.k_2.a and then the flag.
 */
package io.media;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableEntry {

    public final Drawable drawable;
    public final boolean placeholder;

    public DrawableEntry(BitmapDrawable drawable, boolean placeholder) {
        this.drawable = drawable;
        this.placeholder = placeholder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawableEntry)) {
            return false;
        }
        DrawableEntry drawableEntry = (DrawableEntry) obj;
        return E4.k_2.a(this.drawable, drawableEntry.drawable) && this.placeholder == drawableEntry.placeholder;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode is 1231 for true and 1237 for false, so a drawable hashing to 2 with
        // placeholder true gives 2*31+1231 = 1293.
        return Boolean.hashCode(this.placeholder) + (this.drawable.hashCode() * 31);
    }
}
