package app.download;

import app.ui.ScreenContent;

import E4.t_2;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Counts bytes passing through and reports progress to the listener, at most once per second.
 */
public final class ProgressInputStream extends FilterInputStream {
    public final t_2 bytesRead;
    public final t_2 lastReportState;
    public final D4.f_2 listener;
    public final long startNanos;
    public final long totalBytes;

    public ProgressInputStream(t_2 bytesRead, long startNanos, t_2 lastReportState, ScreenContent listener, long totalBytes, InputStream inputStream) {
        super(inputStream);
        this.bytesRead = bytesRead;
        this.startNanos = startNanos;
        this.lastReportState = lastReportState;
        this.listener = listener;
        this.totalBytes = totalBytes;
    }

    public final int read() throws IOException {
        int data = this.in.read();
        if (data >= 0) {
            // Single-byte reads count bytes but never trigger a progress report.
            this.bytesRead.u += 1L;
        }
        return data;
    }

    public final int read(byte[] buffer, int offset, int length) throws IOException {
        E4.k_2.f("buffer", buffer);
        int read = this.in.read(buffer, offset, length);
        if (read > 0) {
            this.bytesRead.u += (long) read;
        }
        // Time since startNanos in milliseconds; for example, 2,500,000,000 ns gives 2500 ms.
        long elapsedMs = (System.nanoTime() - this.startNanos) / 1000000;
        // Report progress at most once per second
        if (elapsedMs - this.lastReportState.u >= 1000) {
            // The report time is stored before calling the listener, so the next report waits a
            // full second from here.
            this.lastReportState.u = elapsedMs;
            this.listener.Z(Long.valueOf(this.bytesRead.u), Long.valueOf(this.totalBytes), Long.valueOf(elapsedMs));
        }
        return read;
    }
}
