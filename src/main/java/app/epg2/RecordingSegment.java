package app.epg2;

/**
 * A DVR stretch of a timeline bar, as fractions of its width (0 at the start, 1 at the end):
 * recording is set while it records (else it is upcoming), manual for a manual recording.
 */
public final class RecordingSegment {
    public final float start;
    public final float end;
    public final boolean recording;
    public final boolean manual;

    public RecordingSegment(float start, float end, boolean recording, boolean manual) {
        this.start = start;
        this.end = end;
        this.recording = recording;
        this.manual = manual;
    }
}
