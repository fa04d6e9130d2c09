package io.media;

import java.io.IOException;

import okio.Source;

/**
 * Mode 0 stores any thrown exception in owner. Mode 1 gives IOExceptions to the SourceFailureHolder owner and
 * rethrows other exceptions unrecorded.
 */
public final class CountingSource extends okio.ForwardingSource {
    public final int mode;
    public Object owner;

    /**
     * In mode 0 owner starts null and later holds an exception rather than an owner.
     */
    public CountingSource(okio.Source source) {
        super(source);
        this.mode = 0;
    }

    public CountingSource(SourceFailureHolder owner, okio.BufferedSource source) {
        super(source);
        this.mode = 1;
        this.owner = owner;
    }

    @Override
    public final long read(okio.Buffer sink, long byteCount) throws IOException {
        switch (this.mode) {
            case 0:
                // Keeps the last failure before passing it on.
                try {
                    return super.read(sink, byteCount);
                } catch (Exception e) {
                    this.owner = e;
                    throw e;
                }
            default:
                // Hands I/O failures to the owner before passing them on.
                try {
                    return super.read(sink, byteCount);
                } catch (Exception e) {
                    if (e instanceof IOException) {
                        ((SourceFailureHolder) this.owner).w = (IOException) e;
                    }
                    throw e;
                }
        }
    }
}
