/*
 * Unchecked error whose message gives the limit in whole megabytes.
 */
package app.download;

public final class ResponseSizeException extends IllegalStateException {

	public ResponseSizeException(long limitBytes) {
		// Integer division rounds down, so a limit of 5,000,000 bytes reads as 4MB.
		super("Response exceeds the " + (limitBytes / 1024 / 1024) + "MB in-memory limit.");
	}
}
