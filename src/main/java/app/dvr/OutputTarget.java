/*
 * Pairs a destination URI with the stream that writes to it. Equality checks both fields, and the
 * hash adds the stream's hash to 31 times the URI's hash.
 */
package app.dvr;

import android.net.Uri;

import java.io.OutputStream;
import java.util.Objects;

/**
 * Destination of a recording: its URI and the stream written to it.
 */
public final class OutputTarget {
    public final Uri uri;
    public final OutputStream outputStream;

    public OutputTarget(Uri uri, OutputStream outputStream) {
        this.uri = uri;
        this.outputStream = outputStream;
    }

    public final OutputStream getOutputStream() {
        return outputStream;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OutputTarget)) return false;
        OutputTarget that = (OutputTarget) o;
        return Objects.equals(uri, that.uri) &&
               Objects.equals(outputStream, that.outputStream);
    }

    /**
     * Calls hashCode on both fields directly, so a target must hold a non-null URI and a non-null
     * stream before it is hashed.
     */
    @Override
    public int hashCode() {
        return outputStream.hashCode() + uri.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "OutputTarget(uri=" + uri + ", outputStream=" + outputStream + ")";
    }
}
