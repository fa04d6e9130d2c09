/*
 * Cached result that pairs a bitmap with its extras map; equality and hashing combine both parts,
 * bitmap first.
 */
package app.cache;

import Preconditions.Intrinsics;

import android.graphics.Bitmap;

import java.util.Map;

public final class CacheValue {

    public final Bitmap bitmap;

    public final Map extras;

    public CacheValue(Bitmap bitmap, Map map) {
        this.bitmap = bitmap;
        this.extras = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheValue)) {
            return false;
        }
        CacheValue cacheValue = (CacheValue) obj;
        return Intrinsics.areEqual(this.bitmap, cacheValue.bitmap) && Intrinsics.areEqual(this.extras, cacheValue.extras);
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-multiplier scheme as CacheKey, with the bitmap in the key's place. Both
        // fields must be non-null or this throws NullPointerException.
        return this.extras.hashCode() + (this.bitmap.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Value(bitmap=" + this.bitmap + ", extras=" + this.extras + ")";
    }
}
