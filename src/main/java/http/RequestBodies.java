/*
 * Builds an okhttp request body from a string and a media type through RequestBody's companion
 * create.
 */
package http;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Builds request bodies. */
public final class RequestBodies {
    private RequestBodies() {
    }

    public static RequestBody create(String content, MediaType contentType) {
        return RequestBody.Companion.create(content, contentType);
    }
}
