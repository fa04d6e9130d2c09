/*
 * Response body read from a file: source() opens the path through the okio.FileSystem held in
 * mediaType on first use and returns that same BufferedSource afterwards. close() marks the body
 * closed and closes both that source and the optional extra Closeable; metadata() always returns
 * null.
 */
package io.media;

import java.io.Closeable;

import okio.BufferedSource;
import okio.Path;

import app.dvr.DvrAndEpgUtils;

public final class CachedResponseBody extends ResponseBody {
    public okio.BufferedSource bufferedSource;
    public boolean closed;

    public final Closeable closeable;

    public final okio.FileSystem mediaType;

    public final String name;

    public final okio.Path source;

    public CachedResponseBody(okio.Path source, okio.FileSystem mediaType, String name, Closeable closeable) {
        this.source = source;
        this.mediaType = mediaType;
        this.name = name;
        this.closeable = closeable;
    }

    @Override
    public final DvrAndEpgUtils metadata() {
        return null;
    }

    @Override
    public final synchronized okio.BufferedSource source() {
        // After close() every call throws IllegalStateException.
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        okio.BufferedSource buffered = this.bufferedSource;
        if (buffered != null) {
            return buffered;
        }
        // Caching the opened stream makes repeated calls share one read position instead of
        // reopening the file.
        okio.BufferedSource opened = f5.d_2.W(k5.n_2.l(this.mediaType, this.source));
        this.bufferedSource = opened;
        return opened;
    }

    @Override
    public final synchronized void close() {
        // Setting the flag first, under the same lock as source(), stops any caller from opening a
        // new stream once closing has begun.
        this.closed = true;
        okio.BufferedSource buffered = this.bufferedSource;
        if (buffered != null) {
            p3.e_2.a(buffered);
        }
        Closeable closeable = this.closeable;
        if (closeable != null) {
            p3.e_2.a(closeable);
        }
    }
}
