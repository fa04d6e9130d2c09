package util;

import okhttp3.MediaType;

/** okhttp media types under the names the files use. */
public final class MediaTypes {
    private MediaTypes() {
    }

    /** The media type of the string, or null when it is not one. */
    public static MediaType parse(String value) {
        return MediaType.parse(value);
    }
}
