package net;

import okhttp3.Request;

/** Builds an HTTP request. */
public final class RequestBuilder extends Request.Builder {
    public RequestBuilder() {
        super();
    }
}
