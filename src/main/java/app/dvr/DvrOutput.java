package app.dvr;

import android.net.Uri;

import java.io.OutputStream;

/** A created recording file: its URI and the stream opened on it. */
public final class DvrOutput {
    public final Uri uri;
    public final OutputStream stream;

    public DvrOutput(Uri uri, OutputStream stream) {
        this.uri = uri;
        this.stream = stream;
    }
}
