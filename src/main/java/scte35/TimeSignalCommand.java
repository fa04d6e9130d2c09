/*
 * SCTE-35 time_signal command holding a PTS time and a playback position, written to a Parcel as
 * two longs and rebuilt through CREATOR. parsePtsTime reads a splice time from command data and
 * applies the PTS adjustment.
 */
package scte35;

import app.util.DensityUtils;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.util.ParsableByteArray;

public final class TimeSignalCommand extends ActionType {
    public final long playbackPositionUs;
    public final long ptsTime;

    public static final Parcelable.Creator<TimeSignalCommand> CREATOR = new WidgetUpdater(4);

    public TimeSignalCommand(long ptsTime, long playbackPositionUs) {
        this.ptsTime = ptsTime;
        this.playbackPositionUs = playbackPositionUs;
    }

    public static long parsePtsTime(long ptsAdjustment, ParsableByteArray data) {
        long firstByte = data.readUnsignedByte();
        // With bit 7 clear no time follows; otherwise the adjusted value is kept to 33 bits.
        if ((128 & firstByte) != 0) {
            // The low bit of the first byte is bit 32 of the time: with it set, readUnsignedInt
            // 0xFFFFFFFF and adjustment 1, the sum is 2^33, which the mask wraps to 0.
            return (((firstByte & 1) << 32 | data.readUnsignedInt()) + ptsAdjustment) & 8589934591L;
        }
        return -9223372036854775807L;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("SCTE-35 TimeSignalCommand { ptsTime=");
        sb2.append(this.ptsTime);
        sb2.append(", playbackPositionUs= ");
        return DensityUtils.finishWithLong(this.playbackPositionUs, " }", sb2);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The longs are written in this order, so any reader of the parcel must take ptsTime
        // first.
        parcel.writeLong(this.ptsTime);
        parcel.writeLong(this.playbackPositionUs);
    }
}
