package app.epg3;

import app.state.AutoRecordOffer;

/**
 * The offer, after a recording is scheduled, to record the same slot every week: the recording and
 * the slot's start and end, which a live or adjusted recording's row no longer holds.
 */
public final class WeeklyAutoRecordOffer implements AutoRecordOffer {
    public final int recordingId;
    public final long startMs;
    public final long endMs;

    public WeeklyAutoRecordOffer(int recordingId, long startMs, long endMs) {
        this.recordingId = recordingId;
        this.startMs = startMs;
        this.endMs = endMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WeeklyAutoRecordOffer)) return false;
        WeeklyAutoRecordOffer offer = (WeeklyAutoRecordOffer) other;
        return offer.recordingId == this.recordingId && offer.startMs == this.startMs && offer.endMs == this.endMs;
    }

    @Override
    public final int hashCode() {
        return (this.recordingId * 31 + Long.hashCode(this.startMs)) * 31 + Long.hashCode(this.endMs);
    }

    @Override
    public final String toString() {
        return "WeeklyAutoRecordOffer(recordingId=" + this.recordingId + ", startMs=" + this.startMs + ", endMs=" + this.endMs + ")";
    }
}
