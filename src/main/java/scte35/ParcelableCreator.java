package scte35;

import android.os.Parcel;
import android.os.Parcelable;

import app.cache.CacheKey;

import java.util.LinkedHashMap;

/**
 * Parcelable creator shared by the app's parcelable types; kind picks the type. Kind 8 reads a
 * CacheKey: its key, the extras count, then that many name and value strings.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        String key = parcel.readString();
        int size = parcel.readInt();
        LinkedHashMap extras = new LinkedHashMap(size);
        for (int i = 0; i < size; i++) {
            extras.put(parcel.readString(), parcel.readString());
        }
        return new CacheKey(key, extras);
    }

    @Override
    public Object[] newArray(int size) {
        return new CacheKey[size];
    }
}
