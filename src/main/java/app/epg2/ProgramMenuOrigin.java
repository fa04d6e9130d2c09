/*
 * Holds an immutable value describing where a program menu was opened: the row index, the
 * channel's id, TVG id and URL, a program key, and an anchor time in milliseconds. Equality and
 * hashing cover all six fields, with null strings treated as equal to each other. That lets two
 * origins with the same fields act as the same key or state value.
 */
package app.epg2;

import app.util.DensityUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramMenuOrigin {
    public final long anchorTimeMs;
    public final int channelId;
    public final String channelTvgId;
    public final String channelUrl;
    public final String programKey;
    public final int rowIndex;

    public ProgramMenuOrigin(int rowIndex, int channelId, String channelTvgId, String channelUrl, String programKey, long anchorTimeMs) {
        this.rowIndex = rowIndex;
        this.channelId = channelId;
        this.channelTvgId = channelTvgId;
        this.channelUrl = channelUrl;
        this.programKey = programKey;
        this.anchorTimeMs = anchorTimeMs;
    }

    /**
     * Fields are compared in declaration-like order and the method returns at the first
     * difference. The strings go through `areEqual`, so two null TVG ids count as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgramMenuOrigin)) {
            return false;
        }
        ProgramMenuOrigin programMenuOrigin = (ProgramMenuOrigin) obj;
        if (this.rowIndex != programMenuOrigin.rowIndex) {
            return false;
        }
        if (this.channelId != programMenuOrigin.channelId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelTvgId, programMenuOrigin.channelTvgId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelUrl, programMenuOrigin.channelUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.programKey, programMenuOrigin.programKey)) {
            return false;
        }
        return this.anchorTimeMs == programMenuOrigin.anchorTimeMs;
    }

    public final int hashCode() {
        // Hashing starts from the two ints. Example: rowIndex 2 and channelId 5 give (2·31 + 5)·31
        // = 2077, and each null string afterwards adds 0 before the next multiply by 31.
        int i = (this.rowIndex * 31 + this.channelId) * 31;
        String tvgId = this.channelTvgId;
        int hashCode = (i + (tvgId == null ? 0 : tvgId.hashCode())) * 31;
        String url = this.channelUrl;
        int urlHash = (hashCode + (url == null ? 0 : url.hashCode())) * 31;
        String key = this.programKey;
        int keyHash = (urlHash + (key != null ? key.hashCode() : 0)) * 31;
        long time = this.anchorTimeMs;
        // The anchor time is folded by XOR-ing its high and low 32-bit halves. An anchor of 0 adds
        // nothing to the hash.
        return keyHash + ((int) (time ^ (time >>> 32)));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ProgramMenuOrigin(rowIndex=");
        sb.append(this.rowIndex);
        sb.append(", channelId=");
        sb.append(this.channelId);
        sb.append(", channelTvgId=");
        sb.append(this.channelTvgId);
        sb.append(", channelUrl=");
        sb.append(this.channelUrl);
        sb.append(", programKey=");
        sb.append(this.programKey);
        sb.append(", anchorTimeMs=");
        // The helper appends the anchor time and the closing parenthesis and returns the finished
        // text.
        return DensityUtils.appendLongField(this.anchorTimeMs, ")", sb);
    }
}
