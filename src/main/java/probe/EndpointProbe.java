package probe;

import app.playlist.EndpointSample;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Probes a provider address the user typed: which URLs to try, and the start of what one of them
 * answers.
 */
public final class EndpointProbe {
    /** At most this many bytes of a body are read; the probes only look at its start. */
    private static final int SAMPLE_LIMIT = 65536;

    private EndpointProbe() {
    }

    /**
     * The URLs to try for an address, the address as typed first. An address without a scheme is
     * tried over http and then https; one with a scheme is tried as given, then over the other
     * scheme.
     */
    public static List<String> candidateUrls(String input) {
        String address = input.trim();
        String lower = address.toLowerCase(Locale.ROOT);
        List<String> urls = new ArrayList<>();
        if (lower.startsWith("http://")) {
            urls.add(address);
            urls.add("https://" + address.substring(7));
        } else if (lower.startsWith("https://")) {
            urls.add(address);
            urls.add("http://" + address.substring(8));
        } else {
            urls.add("http://" + address);
            urls.add("https://" + address);
        }
        return urls;
    }

    /**
     * Fetches the URL, following redirects, and returns the address that answered with the start of
     * its body. Any failure or a non-2xx answer gives null.
     */
    public static EndpointSample fetchSample(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(15000);
            connection.setInstanceFollowRedirects(true);
            connection.setRequestProperty("User-Agent", "SluiceBox/1.0 (Android TV)");
            int code = connection.getResponseCode();
            if (code < 200 || code > 299) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                int read;
                while (out.size() < SAMPLE_LIMIT && (read = in.read(buffer, 0, Math.min(buffer.length, SAMPLE_LIMIT - out.size()))) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            String finalUrl = connection.getURL().toString();
            return new EndpointSample(finalUrl, new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
