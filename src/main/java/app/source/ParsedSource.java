package app.source;

import java.util.Map;

/** A source URL split into the address to request and the headers to send with it. */
public final class ParsedSource {
    public final String url;
    public final Map headers;

    public ParsedSource(String url, Map headers) {
        this.url = url;
        this.headers = headers;
    }
}
