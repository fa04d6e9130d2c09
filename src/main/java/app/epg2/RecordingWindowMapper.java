/*
 * Maps one DvrRecording to a GhostSegment or null. The recording is first clipped to the window
 * from windowStart to windowEnd, and a clip that overlaps the range becomes start and end offsets
 * from rangeStart divided by scale. The segment also carries whether status equals "recording" and
 * the recording's isManual flag.
 */
package app.epg2;

import app.live.DvrRecording;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecordingWindowMapper extends Lambda implements Function1 {
    public final long $rangeEnd;
    public final long $rangeStart;
    public final double $scale;
    public final long $windowEnd;
    public final long $windowStart;

    public RecordingWindowMapper(final long $windowStart, final long $windowEnd, final long $rangeStart, final long $rangeEnd, final double $scale) {
        super(1);
        this.$windowStart = $windowStart;
        this.$windowEnd = $windowEnd;
        this.$rangeStart = $rangeStart;
        this.$rangeEnd = $rangeEnd;
        this.$scale = $scale;
    }

    @Override
    public final Object invoke(final Object o) {
        final DvrRecording dvrRecording = (DvrRecording) o;
        final long max = Math.max(dvrRecording.startMs, this.$windowStart);
        final long min = Math.min(dvrRecording.endMs, this.$windowEnd);
        int n = 0;
        // An empty or touching overlap returns null; a recording that ends exactly at windowStart
        // gives min equal to max.
        if (min <= max) {
            return null;
        }
        // With window 1000–5000, recording 2000–3000, range 0–10000 and scale 10, max is 2000 and
        // min is 3000, so offsets 200 and 300 go through b_2.z with 0.
        if (max < this.$rangeEnd && min > this.$rangeStart) {
            return new GhostSegment(android.support.v4.media.session.b_2.z((float)((Math.max(max, this.$rangeStart) - this.$rangeStart) / this.$scale), 0.0f), android.support.v4.media.session.b_2.z((float)((min - this.$rangeStart) / this.$scale), 0.0f), Intrinsics.areEqual(dvrRecording.status, "recording"), dvrRecording.isManual);
        }
        // A recording that began before the window still shows when the range covers the window start
        if (dvrRecording.startMs < this.$windowStart && this.$rangeStart <= this.$windowStart && this.$rangeEnd > this.$windowStart) {
            n = 1;
        }
        if (n != 0) {
            final float n2 = android.support.v4.media.session.b_2.z((float)((Math.max(max, this.$rangeStart) - this.$rangeStart) / this.$scale), 0.0f);
            final double scale = this.$scale;
            return new GhostSegment(n2, android.support.v4.media.session.b_2.z((float)((min - this.$rangeStart) / scale), 0.0f), Intrinsics.areEqual(dvrRecording.status, "recording"), dvrRecording.isManual);
        }
        return null;
    }
}
