/*
 * Stream wrapper that caps how many bytes may be read from the wrapped stream. It counts bytes as
 * they pass through. Once the limit is reached it probes for one more byte and throws
 * ResponseSizeException if one exists, so a stream that ends exactly at the limit reads normally.
 */
package app.download;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {
    public long bytesRead;
    public final long limit;

    public LimitedInputStream(InputStream inputStream, long limit) {
        super(inputStream);
        E4.k_2.f("input", inputStream);
        this.limit = limit;
    }

    public final int read() throws IOException {
        long consumed = this.bytesRead;
        long max = this.limit;
        int read = super.read();
        // Example: with limit 10 and 10 bytes counted, an eleventh byte throws, while -1 returns
        // normally. The underlying read happens before this check.
        if (consumed >= max) {
            if (read >= 0) {
                throw new ResponseSizeException(max);
            }
            return -1;
        } else if (read >= 0) {
            this.bytesRead++;
        }
        return read;
    }

    public final int read(byte[] buffer, int offset, int length) throws IOException {
        E4.k_2.f("buffer", buffer);
        // A zero-length request returns 0 without touching the stream or the count.
        if (length == 0) {
            return 0;
        }
        long consumed = this.bytesRead;
        long max = this.limit;
        long remaining = max - consumed;
        if (remaining <= 0) {
            // Limit reached: any further byte means the response is too large
            if (super.read() >= 0) {
                throw new ResponseSizeException(max);
            }
            return -1;
        }
        // The length is clamped to the bytes left so a read never passes the limit. The min never
        // exceeds length, so it fits an int.
        int read = super.read(buffer, offset, (int) Math.min((long) length, remaining));
        if (read > 0) {
            this.bytesRead += (long) read;
        }
        return read;
    }
}
