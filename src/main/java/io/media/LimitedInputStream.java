/*
 * Passes reads, skips and close straight to the wrapped stream, while available() reports a fixed
 * count until a read returns -1 and reports 0 from then on.
 */
package io.media;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {

    public final InputStream in;
    /**
     * Starts at 2^30; reads never count it down, and only end of stream changes it.
     */
    public int remaining = 1073741824;

    public LimitedInputStream(InputStream inputStream) {
        this.in = inputStream;
    }

    // Reports a large count until the end of the stream has been seen.
    @Override
    public final int available() {
        return this.remaining;
    }

    @Override
    public final void close() throws IOException {
        this.in.close();
    }

    @Override
    public final int read() throws IOException {
        int read = this.in.read();
        if (read == -1) {
            this.remaining = 0;
        }
        return read;
    }

    @Override
    public final long skip(long count) throws IOException {
        // Skipping leaves remaining alone, so skipping to the end still reports 2^30 until a read
        // returns -1.
        return this.in.skip(count);
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        int read = this.in.read(buffer);
        if (read == -1) {
            this.remaining = 0;
        }
        return read;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int read = this.in.read(buffer, offset, length);
        if (read == -1) {
            this.remaining = 0;
        }
        return read;
    }
}
