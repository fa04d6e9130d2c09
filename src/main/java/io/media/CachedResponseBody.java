package io.media;

import java.io.Closeable;

import k5.B_2;
import k5.y_2;

import app.dvr.DvrAndEpgUtils;

public final class CachedResponseBody extends ResponseBody {
    public B_2 bufferedSource;
    public boolean closed;

    public final Closeable closeable;

    public final k5.n_2 mediaType;

    public final String name;

    public final y_2 source;

    public CachedResponseBody(y_2 source, k5.n_2 mediaType, String name, Closeable closeable) {
        this.source = source;
        this.mediaType = mediaType;
        this.name = name;
        this.closeable = closeable;
    }

    @Override
    public final DvrAndEpgUtils metadata() {
        // Always null for this body.
        return null;
    }

    @Override
    public final synchronized k5.j_2 source() {
        // Once close() has run, every later call throws IllegalStateException.
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        B_2 buffered = this.bufferedSource;
        if (buffered != null) {
            return buffered;
        }
        // The source is opened lazily on the first call and then reused. Later calls get the same
        // buffered instance, so bytes it already holds are not lost.
        B_2 opened = f5.d_2.W(this.mediaType.l(this.source));
        this.bufferedSource = opened;
        return opened;
    }

    @Override
    public final synchronized void close() {
        // close() and source() share the lock, so no caller can get a buffer while it is being
        // closed.
        this.closed = true;
        B_2 buffered = this.bufferedSource;
        if (buffered != null) {
            p3.e_2.a(buffered);
        }
        // The extra closeable may be null and is closed after the buffer.
        Closeable closeable = this.closeable;
        if (closeable != null) {
            p3.e_2.a(closeable);
        }
    }
}
