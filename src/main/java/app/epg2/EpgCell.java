/*
 * Immutable value for one guide cell: a label, a width fraction, a program flag, an optional
 * program key, and start and end times in milliseconds. Equality, hashing and text output all
 * cover the six fields, so cells with equal values behave the same as set members or map keys.
 */
package app.epg2;

import app.util.DensityUtils;

public final class EpgCell {
    public final String label;
    public final float fraction;
    public final boolean isProgram;
    public final String programKey;
    public final long startMs;
    public final long endMs;

    public EpgCell(String str, float f, boolean z, String str2, long j, long j2) {
        this.label = str;
        this.fraction = f;
        this.isProgram = z;
        this.programKey = str2;
        this.startMs = j;
        this.endMs = j2;
    }

    public final long getEndMs() {
        return this.endMs;
    }

    public final String getProgramKey() {
        return this.programKey;
    }

    public final long getStartMs() {
        return this.startMs;
    }

    public final boolean isProgram() {
        return this.isProgram;
    }

    /**
     * Fractions are compared with Float.compare, so a NaN fraction equals itself while 0.0 and
     * -0.0 count as different.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpgCell)) {
            return false;
        }
        EpgCell other = (EpgCell) obj;
        if (!E4.k_2.a(this.label, other.label) || Float.compare(this.fraction, other.fraction) != 0 || this.isProgram != other.isProgram || !E4.k_2.a(this.programKey, other.programKey) || this.startMs != other.startMs || this.endMs != other.endMs) {
            return false;
        }
        return true;
    }

    /**
     * Uses the usual 31-multiplier scheme. Booleans hash to 1231 or 1237, a null programKey adds
     * 0, and each long is folded as its high 32 bits XOR its low 32 bits. label is dereferenced,
     * so a null label throws here.
     */
    @Override
    public final int hashCode() {
        int result = (o0.D_2.r(this.fraction, this.label.hashCode() * 31, 31) + (this.isProgram ? 1231 : 1237)) * 31;
        String str = this.programKey;
        int keyHash = (result + (str == null ? 0 : str.hashCode())) * 31;
        long j = this.startMs;
        int i = (keyHash + ((int) (j ^ (j >>> 32)))) * 31;
        long j2 = this.endMs;
        return i + ((int) (j2 ^ (j2 >>> 32)));
    }

    /**
     * The text starts with "DefaultCell(" rather than the class name, so searches in logs must use
     * that prefix.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DefaultCell(label=");
        sb.append(this.label);
        sb.append(", fraction=");
        sb.append(this.fraction);
        sb.append(", isProgram=");
        sb.append(this.isProgram);
        sb.append(", programKey=");
        sb.append(this.programKey);
        sb.append(", startMs=");
        sb.append(this.startMs);
        sb.append(", endMs=");
        return DensityUtils.appendLongSuffix(this.endMs, ")", sb);
    }
}
