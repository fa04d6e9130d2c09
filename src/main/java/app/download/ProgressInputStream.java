/*
 * Stream wrapper that adds each byte it reads to a shared counter and, on bulk reads, reports
 * bytes read, total bytes and elapsed milliseconds to the listener. The counter and the last
 * report time are LongRef objects passed in, so the caller can still see the running totals after
 * the stream is used.
 */
package app.download;

import app.ui.ScreenContent;

import kotlin.jvm.internal.Ref.LongRef;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ProgressInputStream extends FilterInputStream {
    public final kotlin.jvm.internal.Ref.LongRef bytesRead;
    public final kotlin.jvm.internal.Ref.LongRef lastReportState;
    public final D4.f_2 listener;
    public final long startNanos;
    public final long totalBytes;

    public ProgressInputStream(kotlin.jvm.internal.Ref.LongRef bytesRead, long startNanos, kotlin.jvm.internal.Ref.LongRef lastReportState, ScreenContent listener, long totalBytes, InputStream inputStream) {
        super(inputStream);
        this.bytesRead = bytesRead;
        this.startNanos = startNanos;
        this.lastReportState = lastReportState;
        this.listener = listener;
        this.totalBytes = totalBytes;
    }

    /**
     * Single-byte reads count but never report, so updates come only from the array read.
     */
    public final int read() throws IOException {
        int data = this.in.read();
        if (data >= 0) {
            this.bytesRead.element += 1L;
        }
        return data;
    }

    public final int read(byte[] buffer, int offset, int length) throws IOException {
        E4.k_2.f("buffer", buffer);
        // A read of -1 at end of stream adds nothing but can still trigger a report.
        int read = this.in.read(buffer, offset, length);
        if (read > 0) {
            this.bytesRead.element += (long) read;
        }
        // Example: startNanos 0 and a current time of 2,500,000,000 ns give elapsedMs 2500. With
        // lastReportState at 1200 the gap is 1300, so the listener fires and lastReportState
        // becomes 2500.
        long elapsedMs = (System.nanoTime() - this.startNanos) / 1000000;
        // Report progress at most once per second
        if (elapsedMs - this.lastReportState.element >= 1000) {
            this.lastReportState.element = elapsedMs;
            this.listener.Z(Long.valueOf(this.bytesRead.element), Long.valueOf(this.totalBytes), Long.valueOf(elapsedMs));
        }
        return read;
    }
}
