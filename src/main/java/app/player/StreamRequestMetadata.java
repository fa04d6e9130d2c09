/*
 * Pairs a stream URL with its request headers. equals and hashCode both use the two fields, so two
 * decodes that produce the same URL and headers compare equal and hash alike.
 */
package app.player;

import java.util.Map;

public final class StreamRequestMetadata {
    public final String url;
    public final Map headers;

    public StreamRequestMetadata(String url, Map headers) {
        E4.k_2.f("url", url);
        this.url = url;
        this.headers = headers;
    }

    public static StreamRequestMetadata of(String url, Map headers) {
        return new StreamRequestMetadata(url, headers);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamRequestMetadata)) {
            return false;
        }
        StreamRequestMetadata other = (StreamRequestMetadata) obj;
        String otherUrl = other.url;
        if (!E4.k_2.a(this.url, otherUrl)) {
            return false;
        }
        if (!E4.k_2.a(this.headers, other.headers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode calls headers.hashCode(), so it expects headers to be non-null. For url "a"
        // (hash 97) and an empty map it returns 97 * 31 + 0 = 3007.
        int urlHash = this.url.hashCode();
        return ((urlHash * 31) + this.headers.hashCode());
    }

    @Override
    public final String toString() {
        return "StreamRequestMetadata(url=" + this.url + ", headers=" + this.headers + ")";
    }
}
