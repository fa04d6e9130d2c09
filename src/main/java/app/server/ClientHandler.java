/*
 * Serves one connection per instance. run parses a single request (request line, headers, then a
 * body of Content-Length bytes) into a Context and passes it to the server's serve. It then writes
 * the Response with Connection: close and closes the stream and socket. An exception from serve
 * becomes a 500 JSON answer. An IOException is logged at FINE and nothing more is written. The
 * finally block always reports the handler to the server's asyncRunner through closed(this).
 */
package app.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;

/**
 * Reads one request from an accepted client, lets the server answer it, writes the answer and
 * closes the connection.
 */
public final class ClientHandler implements Runnable {
    /**
     * The stream and socket are public so that the server's stop can close them from its own
     * thread while run is blocked reading.
     */
    public final RemoteHttpServer server;
    public final InputStream inputStream;
    public final Socket acceptSocket;

    public ClientHandler(RemoteHttpServer server, InputStream inputStream, Socket acceptSocket) {
        this.server = server;
        this.inputStream = inputStream;
        this.acceptSocket = acceptSocket;
    }

    @Override
    public void run() {
        try {
            Context request = readRequest();
            // A null request writes nothing here: either the request line was empty or too short,
            // or readRequest already sent a 400.
            if (request != null) {
                RemoteHttpServer.Response response;
                try {
                    response = this.server.serve(request);
                } catch (Exception e) {
                    RemoteHttpServer.LOG.log(Level.WARNING, "Request failed: " + request.uri, (Throwable) e);
                    response = RemoteHttpServer.Response.json(500, "{\"error\":\"internal\"}");
                }
                writeResponse(this.acceptSocket.getOutputStream(), response);
            }
        } catch (IOException e) {
            RemoteHttpServer.LOG.log(Level.FINE, "Communication with the client broken", (Throwable) e);
        } finally {
            RemoteHttpServer.safeClose(this.inputStream);
            RemoteHttpServer.safeClose(this.acceptSocket);
            // Runs after every outcome, including an IOException thrown while reading or writing.
            this.server.asyncRunner.closed(this);
        }
    }

    /**
     * Reads bytes up to a newline and drops every carriage return, not just the one before the
     * newline. The line is then decoded as UTF-8. It returns null only when the stream ends before
     * any byte, so a last line without a newline is still returned.
     */
    private String readLine() throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = this.inputStream.read()) != -1) {
            if (b == '\n') {
                break;
            }
            if (b != '\r') {
                line.write(b);
            }
        }
        if (b == -1 && line.size() == 0) {
            return null;
        }
        return line.toString("UTF-8");
    }

    private Context readRequest() throws IOException {
        String requestLine = readLine();
        if (requestLine == null || requestLine.isEmpty()) {
            return null;
        }
        String[] parts = requestLine.split(" ");
        // A request line with no space, such as "GET" alone, splits into one part and is ignored.
        if (parts.length < 2) {
            return null;
        }
        Map<String, String> headers = new HashMap<>();
        String line;
        // Header names are trimmed and lower-cased, and a repeated header keeps its last value.
        // The loop also ends at end of stream, not only at the blank line.
        while ((line = readLine()) != null && !line.isEmpty()) {
            int colon = line.indexOf(':');
            if (colon > 0) {
                headers.put(line.substring(0, colon).trim().toLowerCase(Locale.US), line.substring(colon + 1).trim());
            }
        }
        String body = "";
        String length = headers.get("content-length");
        if (length != null) {
            int remaining;
            try {
                remaining = Integer.parseInt(length.trim());
            } catch (NumberFormatException e) {
                remaining = -1;
            }
            // An unparsable length such as "abc" becomes -1, which fails the same check as a
            // negative one. Here the 400 is written directly and null is returned, so run adds
            // nothing.
            if (remaining < 0) {
                writeResponse(this.acceptSocket.getOutputStream(), RemoteHttpServer.Response.json(400, "{\"error\":\"bad_request\"}"));
                return null;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int offset = 0;
            // Reads at most remaining bytes, 8192 at a time. For 10000 bytes that is 8192 then
            // 1808. If the stream ends early, the partial body is kept without any error.
            while (offset < remaining) {
                int read = this.inputStream.read(chunk, 0, Math.min(chunk.length, remaining - offset));
                if (read == -1) {
                    break;
                }
                bytes.write(chunk, 0, read);
                offset += read;
            }
            body = bytes.toString("UTF-8");
        }
        String target = parts[1];
        Map<String, String> params = new HashMap<>();
        String path = target;
        int question = target.indexOf('?');
        if (question >= 0) {
            path = target.substring(0, question);
            decodeParams(target.substring(question + 1), params);
        }
        // Form fields are decoded after the query, so a form field replaces a query parameter of
        // the same name.
        String contentType = headers.get("content-type");
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            decodeParams(body, params);
        }
        InetAddress address = this.acceptSocket.getInetAddress();
        // The method is upper-cased and the path is URL-decoded after splitting at the first '?'.
        // The address is "" when the socket reports none.
        return new Context(parts[0].toUpperCase(Locale.US), URLDecoder.decode(path, "UTF-8"), params, headers, body, address != null ? address.getHostAddress() : "");
    }

    /**
     * Empty pieces between '&' are skipped, a name without '=' gets "", and a later duplicate
     * wins. For example, "a=1&&b" gives a=1 and b="".
     */
    private static void decodeParams(String query, Map<String, String> params) throws IOException {
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq >= 0 ? pair.substring(0, eq) : pair;
            String value = eq >= 0 ? pair.substring(eq + 1) : "";
            params.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static void writeResponse(OutputStream out, RemoteHttpServer.Response response) throws IOException {
        // Content-Length counts UTF-8 bytes, not characters: "é" is one character but two bytes.
        byte[] body = response.body.getBytes(StandardCharsets.UTF_8);
        String head = "HTTP/1.1 " + response.status + " " + reason(response.status) + "\r\n"
                + "Content-Type: " + response.mimeType + "\r\n"
                + "Content-Length: " + body.length + "\r\n"
                + "Connection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.US_ASCII));
        out.write(body);
        out.flush();
    }

    private static String reason(int status) {
        switch (status) {
            case 200:
                return "OK";
            case 400:
                return "Bad Request";
            case 401:
                return "Unauthorized";
            case 403:
                return "Forbidden";
            case 404:
                return "Not Found";
            case 503:
                return "Service Unavailable";
            // Any status not listed here, 500 included, is labelled Internal Server Error.
            default:
                return "Internal Server Error";
        }
    }
}
