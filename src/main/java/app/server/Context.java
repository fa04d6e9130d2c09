package app.server;

import java.util.Map;

/**
 * One parsed request: method, path, query and form parameters, headers (names in lower case) and
 * the body text.
 */
public final class Context {
    public final String method;
    public final String uri;
    public final Map<String, String> params;
    public final Map<String, String> headers;
    public final String body;
    public final String remoteAddress;

    public Context(String method, String uri, Map<String, String> params, Map<String, String> headers, String body, String remoteAddress) {
        this.method = method;
        this.uri = uri;
        this.params = params;
        this.headers = headers;
        this.body = body;
        this.remoteAddress = remoteAddress;
    }

    public final String getParam(String name) {
        return this.params.get(name);
    }

    public final String getHeader(String name) {
        return this.headers.get(name.toLowerCase(java.util.Locale.US));
    }
}
