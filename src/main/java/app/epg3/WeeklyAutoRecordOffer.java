package app.epg3;

import app.state.AutoRecordOffer;

/** The offer, after a recording is scheduled, to record the same slot every week. */
public final class WeeklyAutoRecordOffer implements AutoRecordOffer {
    public final int recordingId;

    public WeeklyAutoRecordOffer(int recordingId) {
        this.recordingId = recordingId;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof WeeklyAutoRecordOffer && ((WeeklyAutoRecordOffer) other).recordingId == this.recordingId);
    }

    @Override
    public final int hashCode() {
        return this.recordingId;
    }

    @Override
    public final String toString() {
        return "WeeklyAutoRecordOffer(recordingId=" + this.recordingId + ")";
    }
}
