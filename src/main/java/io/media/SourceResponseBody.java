/*
 * Response body over an already open BufferedSource and its DvrAndEpgUtils metadata. source()
 * hands out that same source until close(), which marks the body closed and closes the source.
 */
package io.media;

import okio.FileSystem;

import app.dvr.DvrAndEpgUtils;

public final class SourceResponseBody extends ResponseBody {
    public boolean closed;

    public final DvrAndEpgUtils metadata;

    public final okio.BufferedSource source;

    public SourceResponseBody(okio.BufferedSource source, DvrAndEpgUtils metadata) {
        this.metadata = metadata;
        this.source = source;
    }

    @Override
    public final DvrAndEpgUtils metadata() {
        return this.metadata;
    }

    @Override
    public final synchronized okio.BufferedSource source() {
        // After close() every call throws IllegalStateException.
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        okio.BufferedSource current = this.source;
        if (current != null) {
            return current;
        }
        // Without a source the null check fails and nothing is returned.
        okio.FileSystem defaultSystem = okio.FileSystem.SYSTEM;
        E4.k_2.c(null);
        k5.n_2.l(defaultSystem, null);
        throw null;
    }

    @Override
    public final synchronized void close() {
        // The flag is set before the source is closed, so a later source() call throws instead of
        // returning the closed stream.
        this.closed = true;
        okio.BufferedSource current = this.source;
        if (current != null) {
            p3.e_2.a(current);
        }
    }
}
