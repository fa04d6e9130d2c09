package io.media;

import java.io.IOException;

/** Owner of a counting source that keeps the I/O failure its source last threw. */
public class SourceFailureHolder {
    public IOException w;
}
