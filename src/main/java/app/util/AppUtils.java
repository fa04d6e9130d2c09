package app.util;

import java.util.Locale;
import kotlin.ResultKt;

/** Result and URL helpers of the theme pack manager. */
public final class AppUtils {
    private AppUtils() {
    }

    /** A failed kotlin.Result value carrying the error. */
    public static Object toFailure(Throwable error) {
        return ResultKt.createFailure(error);
    }

    /**
     * Whether both addresses have the same scheme, host and port (the default port of the scheme
     * when none is given). An address that does not parse matches nothing.
     */
    public static boolean isSameOrigin(String first, String second) {
        try {
            java.net.URI a = new java.net.URI(first.trim());
            java.net.URI b = new java.net.URI(second.trim());
            if (a.getScheme() == null || a.getHost() == null || b.getScheme() == null || b.getHost() == null) {
                return false;
            }
            return a.getScheme().equalsIgnoreCase(b.getScheme())
                    && a.getHost().equalsIgnoreCase(b.getHost())
                    && port(a) == port(b);
        } catch (java.net.URISyntaxException e) {
            return false;
        }
    }

    private static int port(java.net.URI uri) {
        if (uri.getPort() != -1) {
            return uri.getPort();
        }
        return "https".equalsIgnoreCase(uri.getScheme()) ? 443 : "http".equalsIgnoreCase(uri.getScheme()) ? 80 : -1;
    }

    /** Whether the address uses https. */
    public static boolean isHttpsUrl(String url) {
        return url.trim().toLowerCase(Locale.ROOT).startsWith("https://");
    }
}
