/*
 * Holds the live state of one recording, keyed by its ID: a stop flag, a running byte count, the
 * output URI, the open HTTP connection, its input and output streams, and the coroutine job doing
 * the work. Atomic holders let other threads read or swap these values while the worker runs,
 * while the job field is a plain reference. Equality and hashing cover every field.
 */
package app.dvr;

import kotlinx.coroutines.Job;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Tracks per-recording runtime state. The recording ID is fixed; the stop flag, byte counter
 * and references start empty and are filled in later, as is the worker job.
 */
public final class RecordingState {
    public final int recordingId;
    public final AtomicBoolean stopRequested;
    public final AtomicLong bytesWritten;
    public final AtomicReference<String> outputUri;
    public final AtomicReference<HttpURLConnection> connection;
    public final AtomicReference<InputStream> input;
    public final AtomicReference<OutputStream> output;
    public Job job;

    /**
     * Starts with stop unset, zero bytes and every reference empty. The job is assigned after
     * construction.
     */
    public RecordingState(int recordingId) {
        this.recordingId = recordingId;
        this.stopRequested = new AtomicBoolean(false);
        this.bytesWritten = new AtomicLong(0L);
        this.outputUri = new AtomicReference<>(null);
        this.connection = new AtomicReference<>(null);
        this.input = new AtomicReference<>(null);
        this.output = new AtomicReference<>(null);
        this.job = null;
    }

    public final AtomicBoolean getStopRequested() {
        return stopRequested;
    }

    /**
     * The atomic holder classes do not override equals, so two states compare equal only when they
     * share the very same holder objects. Holders with equal contents are not enough.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RecordingState)) return false;
        RecordingState that = (RecordingState) o;
        return recordingId == that.recordingId &&
               Objects.equals(stopRequested, that.stopRequested) &&
               Objects.equals(bytesWritten, that.bytesWritten) &&
               Objects.equals(outputUri, that.outputUri) &&
               Objects.equals(connection, that.connection) &&
               Objects.equals(input, that.input) &&
               Objects.equals(output, that.output) &&
               Objects.equals(job, that.job);
    }

    /**
     * Atomic holders hash by identity. The job is the one reassignable field read here, so
     * assigning it changes the hash, and a null job adds 0.
     */
    @Override
    public int hashCode() {
        int result = recordingId * 31;
        result = (stopRequested.hashCode() + result) * 31;
        result = (bytesWritten.hashCode() + result) * 31;
        result = (outputUri.hashCode() + result) * 31;
        result = (connection.hashCode() + result) * 31;
        result = (input.hashCode() + result) * 31;
        result = (output.hashCode() + result) * 31;
        Job currentJob = job;
        return result + (currentJob == null ? 0 : currentJob.hashCode());
    }

    @Override
    public String toString() {
        Job currentJob = job;
        return "RecordingState(recordingId=" + recordingId + ", stopRequested=" + stopRequested
                + ", bytesWritten=" + bytesWritten + ", outputUri=" + outputUri
                + ", connection=" + connection + ", input=" + input + ", output=" + output
                + ", job=" + currentJob + ")";
    }
}
