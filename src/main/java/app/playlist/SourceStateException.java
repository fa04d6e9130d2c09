/*
 * Unchecked IllegalStateException subtype; its three constructors pass the message and cause
 * straight to the superclass.
 */
package app.playlist;

public final class SourceStateException extends IllegalStateException {
    public SourceStateException() {
    }

    public SourceStateException(String message) {
        super(message);
    }

    public SourceStateException(String message, Throwable cause) {
        super(message, cause);
    }
}
