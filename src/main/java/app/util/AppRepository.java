package app.util;

import okhttp3.MediaType;

/** Parsing of HTTP header values. */
public final class AppRepository {
    private AppRepository() {
    }

    /** A Content-Type value as a media type; a value that does not parse throws IllegalArgumentException. */
    public static MediaType parseMediaType(String value) {
        return MediaType.get(value);
    }
}
