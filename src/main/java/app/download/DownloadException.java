/*
 * Checked IOException subtype that keeps both a message and its cause.
 */
package app.download;

import java.io.IOException;

public final class DownloadException extends IOException {
    public DownloadException(String message, Throwable cause) {
        super(message, cause);
    }
}
