package app.player;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Carries a stream's request headers inside its URL string, after a '|', as URL-encoded
 * name=value pairs joined by '&' ("http://host/live.ts|User-Agent=VLC&Referer=http%3A%2F%2Fa").
 * A URL without a '|' has no headers.
 */
public final class DomainCodec {
    /** The header names the players send. */
    public static final Set headerKeys = Collections.unmodifiableSet(new LinkedHashSet(Arrays.asList("User-Agent", "Referer", "Origin", "Cookie", "Authorization")));
    public static final Set entries = headerKeys;

    private DomainCodec() {
    }

    /** The url with the headers appended; the url alone when there are none. */
    public static String encode(String url, Map headers) {
        if (headers == null || headers.isEmpty()) {
            return url;
        }
        StringBuilder builder = new StringBuilder(decode(url).url).append('|');
        boolean first = true;
        for (Object entry : headers.entrySet()) {
            Map.Entry header = (Map.Entry) entry;
            if (!first) {
                builder.append('&');
            }
            first = false;
            builder.append(urlEncode(String.valueOf(header.getKey()))).append('=').append(urlEncode(String.valueOf(header.getValue())));
        }
        return builder.toString();
    }

    /** Splits an encoded string into its url and headers. Pairs without a name are dropped. */
    public static StreamRequestMetadata decode(String raw) {
        int bar = raw.indexOf('|');
        if (bar < 0) {
            return new StreamRequestMetadata(raw, Collections.emptyMap());
        }
        LinkedHashMap headers = new LinkedHashMap();
        for (String pair : raw.substring(bar + 1).split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            headers.put(urlDecode(pair.substring(0, eq)).trim(), urlDecode(pair.substring(eq + 1)).trim());
        }
        return new StreamRequestMetadata(raw.substring(0, bar), headers);
    }

    /** Like decode, on the trimmed string. */
    public static StreamRequestMetadata analyze(String raw) {
        return decode(raw.trim());
    }

    private static String urlEncode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String urlDecode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }
}
