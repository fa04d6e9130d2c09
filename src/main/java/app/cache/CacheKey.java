/*
 * Cache key made of a string and an extras map. equals, hashCode and writeToParcel all use both
 * parts, so two keys match only when both are equal.
 */
package app.cache;

import Preconditions.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;
import java.util.Set;

import scte35.ParcelableCreator;

public final class CacheKey implements Parcelable {

    @Deprecated
    public static final Parcelable.Creator<CacheKey> CREATOR = new ParcelableCreator(8);

    public final String key;

    public final Map extras;

    public CacheKey(String str, Map map) {
        this.key = str;
        this.extras = map;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) obj;
        return Intrinsics.areEqual(this.key, cacheKey.key) && Intrinsics.areEqual(this.extras, cacheKey.extras);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combine: with a key hash of 2 and an extras hash of 5 the result
        // is 2*31+5 = 67. A null key or null extras throws NullPointerException here.
        int keyHash = this.key.hashCode() * 31;
        return this.extras.hashCode() + keyHash;
    }

    @Override
    public final String toString() {
        return "Key(key=" + this.key + ", extras=" + this.extras + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.key);
        Map map = this.extras;
        // The pair count is written before the pairs so a reader knows how many string pairs
        // follow the key. Each entry key and value is cast to String, so a non-String entry throws
        // ClassCastException.
        parcel.writeInt(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            parcel.writeString((String) entry.getKey());
            parcel.writeString((String) entry.getValue());
        }
    }
}
