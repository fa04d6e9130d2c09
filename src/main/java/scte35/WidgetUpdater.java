/*
 * Rebuilds a TimeSignalCommand from a Parcel by reading two longs, and makes TimeSignalCommand
 * arrays for Parcelable.
 */
package scte35;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable creator of the splice commands; kind 4 reads a TimeSignalCommand. */
public final class WidgetUpdater implements Parcelable.Creator {
    public final int kind;

    public WidgetUpdater(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // The two longs are read in a fixed order, ptsTime first, so the parcel must have been
        // written in that order.
        long ptsTime = parcel.readLong();
        long playbackPositionUs = parcel.readLong();
        return new TimeSignalCommand(ptsTime, playbackPositionUs);
    }

    @Override
    public Object[] newArray(int size) {
        return new TimeSignalCommand[size];
    }
}
