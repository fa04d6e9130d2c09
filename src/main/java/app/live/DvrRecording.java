/*
 * Records one DVR recording as an immutable value: channel and programme, scheduled start and end,
 * optional actual start and end, source and output locations, file size, status text, manual and
 * auto-recurring flags with a series key, creation time and an error message. The static copy
 * builds a modified instance from an existing one, and the masked constructor fills the fields it
 * doesn't take with fixed values; both end in the full constructor, so its four null checks run
 * for every instance. Equality and hashing span all seventeen fields.
 */
package app.live;

import hashing.HashCodes;
import runtime.Checks;
import text.StringBuilders;

public final class DvrRecording {
    public final String autoSeriesKey;
    /**
     * Boxed Long, so it may be null; the masked constructor sets both actual times to null, and
     * copy takes them from its arguments unless mask bits 64 or 128 are set.
     */
    public final Long actualEndMs;

    public final Long actualStartMs;
    public final int channelId;
    public final String channelName;
    public final long createdAtMs;
    public final String errorMessage;
    public final long fileSizeBytes;
    public final long endMs;
    public final int id;
    public final boolean isAutoRecurring;
    public final boolean isManual;
    public final String outputUri;
    public final String programTitle;
    public final long startMs;
    public final String sourceUrl;
    /**
     * Plain text, and one of the four fields the constructor requires to be non-null.
     */
    public final String status;

    /**
     * Throws through Checks.checkNotNull if channelName, programTitle, sourceUrl or status is
     * null; the other references, including both Long times, are stored as given.
     */
    public DvrRecording(int id, int channelId, String channelName, String programTitle, long startMs, long endMs, Long actualStartMs, Long actualEndMs, String sourceUrl, String outputUri, long fileSizeBytes, String status, boolean isManual, boolean isAutoRecurring, String autoSeriesKey, long createdAtMs, String errorMessage) {
        Checks.checkNotNull("channelName", channelName);
        Checks.checkNotNull("programTitle", programTitle);
        Checks.checkNotNull("sourceUrl", sourceUrl);
        Checks.checkNotNull("status", status);
        this.id = id;
        this.channelId = channelId;
        this.channelName = channelName;
        this.programTitle = programTitle;
        this.startMs = startMs;
        this.endMs = endMs;
        this.actualStartMs = actualStartMs;
        this.actualEndMs = actualEndMs;
        this.sourceUrl = sourceUrl;
        this.outputUri = outputUri;
        this.fileSizeBytes = fileSizeBytes;
        this.status = status;
        this.isManual = isManual;
        this.isAutoRecurring = isAutoRecurring;
        this.autoSeriesKey = autoSeriesKey;
        this.createdAtMs = createdAtMs;
        this.errorMessage = errorMessage;
    }

    // each set bit in mask keeps the recording's own value instead of the argument
    public static DvrRecording copy(DvrRecording recording, long startMs, long endMs, Long actualStartMs, Long actualEndMs, String outputUri, long fileSizeBytes, String status, boolean isAutoRecurring, String autoSeriesKey, long createdAtMs, String errorMessage, int mask) {
        // There is no id argument, so without bit 1 the copy gets id 0 rather than the recording's
        // id.
        int newId = (mask & 1) != 0 ? recording.id : 0;
        // channelId, channelName, programTitle, sourceUrl and isManual have no arguments and
        // always come from the recording.
        int newChannelId = recording.channelId;
        String channelName = recording.channelName;
        String programTitle = recording.programTitle;
        // For example mask 2049 (1 + 2048) keeps id and status and takes every other optional
        // field from the arguments.
        long newStartMs = (mask & 16) != 0 ? recording.startMs : startMs;
        long newEndMs = (mask & 32) != 0 ? recording.endMs : endMs;
        Long newActualStartMs = (mask & 64) != 0 ? recording.actualStartMs : actualStartMs;
        Long newActualEndMs = (mask & 128) != 0 ? recording.actualEndMs : actualEndMs;
        String sourceUrl = recording.sourceUrl;
        String newOutputUri = (mask & 512) != 0 ? recording.outputUri : outputUri;
        long newFileSizeBytes = (mask & 1024) != 0 ? recording.fileSizeBytes : fileSizeBytes;
        String newStatus = (mask & 2048) != 0 ? recording.status : status;
        boolean newIsManual = recording.isManual;
        boolean newIsAutoRecurring = (mask & 8192) != 0 ? recording.isAutoRecurring : isAutoRecurring;
        String newAutoSeriesKey = (mask & 16384) != 0 ? recording.autoSeriesKey : autoSeriesKey;
        long newCreatedAtMs = (mask & 32768) != 0 ? recording.createdAtMs : createdAtMs;
        String newErrorMessage = (mask & 65536) != 0 ? recording.errorMessage : errorMessage;
        recording.getClass();
        // Rechecks the four required fields here, so a null status argument fails before the
        // constructor runs unless bit 2048 kept the recording's status.
        Checks.checkNotNull("channelName", channelName);
        Checks.checkNotNull("programTitle", programTitle);
        Checks.checkNotNull("sourceUrl", sourceUrl);
        Checks.checkNotNull("status", newStatus);
        return new DvrRecording(newId, newChannelId, channelName, programTitle, newStartMs, newEndMs, newActualStartMs, newActualEndMs, sourceUrl, newOutputUri, newFileSizeBytes, newStatus, newIsManual, newIsAutoRecurring, newAutoSeriesKey, newCreatedAtMs, newErrorMessage);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DvrRecording)) {
            return false;
        }
        DvrRecording dvrRecording = (DvrRecording) other;
        return this.id == dvrRecording.id && this.channelId == dvrRecording.channelId && Checks.areEqual(this.channelName, dvrRecording.channelName) && Checks.areEqual(this.programTitle, dvrRecording.programTitle) && this.startMs == dvrRecording.startMs && this.endMs == dvrRecording.endMs && Checks.areEqual(this.actualStartMs, dvrRecording.actualStartMs) && Checks.areEqual(this.actualEndMs, dvrRecording.actualEndMs) && Checks.areEqual(this.sourceUrl, dvrRecording.sourceUrl) && Checks.areEqual(this.outputUri, dvrRecording.outputUri) && this.fileSizeBytes == dvrRecording.fileSizeBytes && Checks.areEqual(this.status, dvrRecording.status) && this.isManual == dvrRecording.isManual && this.isAutoRecurring == dvrRecording.isAutoRecurring && Checks.areEqual(this.autoSeriesKey, dvrRecording.autoSeriesKey) && this.createdAtMs == dvrRecording.createdAtMs && Checks.areEqual(this.errorMessage, dvrRecording.errorMessage);
    }

    @Override
    public final int hashCode() {
        // Combines the fields in constructor order with multiplier 31, so the hash covers the same
        // fields equals compares.
        int result = HashCodes.combine(HashCodes.combine(((this.id * 31) + this.channelId) * 31, 31, this.channelName), 31, this.programTitle);
        long startMs = this.startMs;
        long endMs = this.endMs;
        Long actualStartMs = this.actualStartMs;
        // Longs fold to int by XOR of their high and low halves; a null Long adds 0.
        int withActualStart = (((((result + ((int) (startMs ^ (startMs >>> 32)))) * 31) + ((int) (endMs ^ (endMs >>> 32)))) * 31) + (actualStartMs == null ? 0 : actualStartMs.hashCode())) * 31;
        Long actualEndMs = this.actualEndMs;
        int withSourceUrl = HashCodes.combine((withActualStart + (actualEndMs == null ? 0 : actualEndMs.hashCode())) * 31, 31, this.sourceUrl);
        String outputUri = this.outputUri;
        int withOutputUri = (withSourceUrl + (outputUri == null ? 0 : outputUri.hashCode())) * 31;
        long fileSizeBytes = this.fileSizeBytes;
        // Booleans add 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
        int withFlags = ((((HashCodes.combine((withOutputUri + ((int) (fileSizeBytes ^ (fileSizeBytes >>> 32)))) * 31, 31, this.status) + (this.isManual ? 1231 : 1237)) * 31) + (this.isAutoRecurring ? 1231 : 1237)) * 31);
        String autoSeriesKey = this.autoSeriesKey;
        int withSeriesKey = (withFlags + (autoSeriesKey == null ? 0 : autoSeriesKey.hashCode())) * 31;
        long createdAtMs = this.createdAtMs;
        String errorMessage = this.errorMessage;
        // XOR is order-free, so (createdAtMs >>> 32) ^ createdAtMs folds the same way as the other
        // longs.
        return ((withSeriesKey + ((int) ((createdAtMs >>> 32) ^ createdAtMs))) * 31) + (errorMessage != null ? errorMessage.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DvrRecording(id=");
        sb.append(this.id);
        sb.append(", channelId=");
        sb.append(this.channelId);
        sb.append(", channelName=");
        sb.append(this.channelName);
        sb.append(", programTitle=");
        sb.append(this.programTitle);
        sb.append(", startMs=");
        sb.append(this.startMs);
        sb.append(", endMs=");
        sb.append(this.endMs);
        sb.append(", actualStartMs=");
        sb.append(this.actualStartMs);
        sb.append(", actualEndMs=");
        sb.append(this.actualEndMs);
        sb.append(", sourceUrl=");
        sb.append(this.sourceUrl);
        sb.append(", outputUri=");
        sb.append(this.outputUri);
        sb.append(", fileSizeBytes=");
        sb.append(this.fileSizeBytes);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", isManual=");
        sb.append(this.isManual);
        sb.append(", isAutoRecurring=");
        sb.append(this.isAutoRecurring);
        sb.append(", autoSeriesKey=");
        sb.append(this.autoSeriesKey);
        sb.append(", createdAtMs=");
        sb.append(this.createdAtMs);
        sb.append(", errorMessage=");
        return StringBuilders.appendAndBuild(sb, this.errorMessage, ")");
    }

    // bit 0 of mask defaults the id to 0, bit 12 defaults isManual to false
    public DvrRecording(int id, int channelId, String channelName, String programTitle, long startMs, long endMs, String sourceUrl, String status, boolean isManual, long createdAtMs, int mask) {
        this((mask & 1) != 0 ? 0 : id, channelId, channelName, programTitle, startMs, endMs, null, null, sourceUrl, null, 0, status, (mask & 4096) != 0 ? false : isManual, false, null, createdAtMs, null);
    }
}
