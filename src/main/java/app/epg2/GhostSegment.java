/*
 * Value describing a ghost segment as a start fraction, an end fraction and recording and manual
 * flags. Equality, hashing and text output are all built from these four fields.
 */
package app.epg2;

public final class GhostSegment {
    public final float endFraction;
    public final boolean isManual;
    public final boolean isRecording;
    public final float startFraction;

    /**
     * The flags come in the order recording, then manual, while DrawGhostSegmentBackground takes
     * manual first. Map them by name when passing values from one to the other.
     */
    public GhostSegment(float f, float f2, boolean z, boolean z2) {
        this.startFraction = f;
        this.endFraction = f2;
        this.isRecording = z;
        this.isManual = z2;
    }

    /**
     * Fractions are compared with Float.compare, so a NaN fraction equals itself and 0.0 differs
     * from -0.0.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GhostSegment)) {
            return false;
        }
        GhostSegment ghostSegment = (GhostSegment) obj;
        if (Float.compare(this.startFraction, ghostSegment.startFraction) != 0 || Float.compare(this.endFraction, ghostSegment.endFraction) != 0 || this.isRecording != ghostSegment.isRecording || this.isManual != ghostSegment.isManual) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.isManual ? 1231 : 1237) + (o0.D_2.r(this.endFraction, Float.floatToIntBits(this.startFraction) * 31, 31) + (this.isRecording ? 1231 : 1237)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GhostSegment(startFraction=");
        sb.append(this.startFraction);
        sb.append(", endFraction=");
        sb.append(this.endFraction);
        sb.append(", isRecording=");
        sb.append(this.isRecording);
        sb.append(", isManual=");
        sb.append(this.isManual);
        sb.append(")");
        return sb.toString();
    }
}
