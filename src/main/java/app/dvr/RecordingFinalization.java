/*
 * Carries the terminal outcome of a recording: a status string, an optional error message and
 * whether the written output is kept. Instances compare and hash by all three values.
 */
package app.dvr;

import java.util.Objects;

/**
 * Final recording state for a terminal recording pipeline outcome.
 */
public final class RecordingFinalization {
    public final String status;
    /**
     * Whether the recorded output should be kept.
     */
    public final boolean keepOutput;
    public final String errorMessage;

    /**
     * Takes the error message before the keep flag, which differs from the field order, so callers
     * pass status, then message, then flag.
     */
    public RecordingFinalization(String status, String errorMessage, boolean keepOutput) {
        this.status = status;
        this.keepOutput = keepOutput;
        this.errorMessage = errorMessage;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }

    public final String getStatus() {
        return status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RecordingFinalization)) return false;
        RecordingFinalization that = (RecordingFinalization) o;
        return Objects.equals(status, that.status) &&
               keepOutput == that.keepOutput &&
               Objects.equals(errorMessage, that.errorMessage);
    }

    /**
     * Mixes status, flag and message with factor 31. A null message adds 0, and the flag adds 1231
     * when true and 1237 when false; status must be non-null here.
     */
    @Override
    public int hashCode() {
        int result = (status.hashCode() * 31 + (keepOutput ? 1231 : 1237)) * 31;
        return result + (errorMessage == null ? 0 : errorMessage.hashCode());
    }

    @Override
    public String toString() {
        return "DvrRecordingFinalization(status=" + status + ", keepOutput=" + keepOutput
                + ", errorMessage=" + errorMessage + ")";
    }
}
