/*
 * Immutable value holding a projected DVR guide: rows, a map from program key to recording, and
 * optional start and end bounds in milliseconds. equals, hashCode and toString cover all four
 * fields. Two projections built from equal inputs therefore compare equal, and a recomputed
 * projection can be compared with the previous one.
 */
package app.epg2;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class DvrGuideProjection {
    public final List rows;
    public final Map recordingByProgramKey;
    /**
     * Both bounds may be null. equals compares them with null-aware Intrinsics.areEqual, and
     * hashCode counts a null bound as 0.
     */
    public final Long minStartMs;
    public final Long maxEndMs;

    /**
     * The list and map references are stored exactly as passed, with no copy made here.
     */
    public DvrGuideProjection(List rows, Map recordingByProgramKey, Long minStartMs, Long maxEndMs) {

        this.rows = rows;
        this.recordingByProgramKey = recordingByProgramKey;
        this.minStartMs = minStartMs;
        this.maxEndMs = maxEndMs;
    }

    public final Map getRecordingByProgramKey() {
        return this.recordingByProgramKey;
    }

    public final List getRows() {
        return this.rows;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof DvrGuideProjection)) {
            return false;
        } else {
            DvrGuideProjection other = (DvrGuideProjection) o;
            List otherRows = other.rows;
            if (!Intrinsics.areEqual(this.rows, otherRows)) {
                return false;
            } else if (!Intrinsics.areEqual(this.recordingByProgramKey, other.recordingByProgramKey)) {
                return false;
            } else if (!Intrinsics.areEqual(this.minStartMs, other.minStartMs)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.maxEndMs, other.maxEndMs);
            }
        }
    }

    @Override
    public final int hashCode() {
        int rowsHash = this.rows.hashCode() * 31;
        int recordingsHash = (this.recordingByProgramKey.hashCode() + rowsHash) * 31;
        Long minStartMs = this.minStartMs;
        // The hash builds up as ((rows*31 + recordings)*31 + minStart)*31 + maxEnd, with each null
        // bound contributing 0.
        int minStartHash = (recordingsHash + (minStartMs == null ? 0 : minStartMs.hashCode())) * 31;
        Long maxEndMs = this.maxEndMs;
        return minStartHash + (maxEndMs != null ? maxEndMs.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Map recordings = this.recordingByProgramKey;
        Long minStart = this.minStartMs;
        Long maxEnd = this.maxEndMs;
        return "DvrGuideProjection(rows=" + this.rows + ", recordingByProgramKey=" + recordings + ", minStartMs=" + minStart + ", maxEndMs=" + maxEnd + ")";
    }
}
