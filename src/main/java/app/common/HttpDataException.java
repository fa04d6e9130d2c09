package app.common;

import java.io.IOException;

/** An I/O failure of an HTTP data request. */
public class HttpDataException extends IOException {
}
