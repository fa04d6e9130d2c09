/*
 * Stands in for Google's OAuth device flow (oauth2.googleapis.com) and Drive v3
 * (www.googleapis.com) for runs and tests on this machine: a sign-in service, not rebuilt. It
 * answers only the calls app.backup.GoogleDriveClient makes; the app reaches it when the system
 * properties sluicebox.google.oauth and sluicebox.google.api both name this server
 * (http://127.0.0.1:<port>).
 *   POST /device/code            client_id, scope -> device_code, user_code, verification_url,
 *                                expires_in, interval (5 s)
 *   GET  /device                 the page the user is sent to: lists the codes waiting
 *   POST /device/approve         user_code=... approves that code (what the user would do on
 *                                Google's page); /device/deny denies it
 *   POST /token                  grant_type device_code: 400 authorization_pending until the
 *                                code is approved, 400 access_denied when denied, then
 *                                access_token, refresh_token, expires_in (once; afterwards
 *                                invalid_grant). grant_type refresh_token: a new access token,
 *                                or 400 invalid_grant for an unknown refresh token
 *   GET  /drive/v3/files         q=... : the folders or files whose name, mimeType and parent
 *                                match the query's "name = '...'", "mimeType = '...'" and
 *                                "'<id>' in parents" terms, newest first, at most pageSize
 *   POST /drive/v3/files         JSON metadata: creates a folder
 *   POST /upload/drive/v3/files  uploadType=multipart (multipart/related: metadata, content)
 *   PATCH /upload/drive/v3/files/<id>  uploadType=media: replaces the content
 *   GET  /drive/v3/files/<id>?alt=media  the stored bytes
 * Drive calls need "Authorization: Bearer <access token>" issued here, else 401. Everything is
 * kept in memory for as long as it runs; uploaded bytes are stored and returned as they came.
 *
 * Run: java stubs/google/GoogleStub.java [port]   (listens on 127.0.0.1 only; port 0 picks one;
 * the first line written to standard output is "listening on http://127.0.0.1:<port>")
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Plays Google's device sign-in and a small part of Drive v3 from one synchronized handler over
 * in-memory maps, with these differences from Google. Device codes and access tokens never expire.
 * The client_id is only checked for being non-blank, and client_secret is never checked. Drive
 * queries honour only three kinds of term. File metadata always has the same fields, whatever the
 * request asks for.
 */
public final class GoogleStub {
    private static final String FOLDER_MIME = "application/vnd.google-apps.folder";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A device code waiting for the user, approved or denied. */
    private static final class DeviceCode {
        final String deviceCode;
        final String userCode;
        String state = "pending";
        boolean issued;

        DeviceCode(String deviceCode, String userCode) {
            this.deviceCode = deviceCode;
            this.userCode = userCode;
        }
    }

    /** A Drive file or folder. */
    private static final class DriveFile {
        final String id;
        String name;
        final String mimeType;
        final String parent;
        byte[] content = new byte[0];
        Instant modified = Instant.now();
        long order;

        DriveFile(String id, String name, String mimeType, String parent) {
            this.id = id;
            this.name = name;
            this.mimeType = mimeType;
            this.parent = parent;
        }
    }

    private final Map<String, DeviceCode> codes = new LinkedHashMap<>();
    private final Map<String, String> refreshTokens = new LinkedHashMap<>();
    private final List<String> accessTokens = new ArrayList<>();
    private final Map<String, DriveFile> files = new LinkedHashMap<>();
    private long counter;
    private String base = "";

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8792;
        new GoogleStub().start(port);
    }

    private void start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (Exception e) {
                send(exchange, 500, "{\"error\":{\"message\":\"" + e + "\"}}");
            } finally {
                exchange.close();
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.out.println("listening on " + base);
        System.out.flush();
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        if (path.equals("/device/code") && method.equals("POST")) {
            Map<String, String> form = parseForm(new String(body, StandardCharsets.UTF_8));
            if (form.getOrDefault("client_id", "").isBlank()) {
                send(ex, 400, "{\"error\":\"invalid_client\",\"error_description\":\"Missing client_id.\"}");
                return;
            }
            // Google rejects a device code with expired_token once expires_in has passed; here the
            // 1800 is only sent back, and a code stays usable until it is exchanged.
            DeviceCode code = new DeviceCode(token("dc"), userCode());
            codes.put(code.deviceCode, code);
            System.out.println("device code " + code.userCode + " waiting for approval");
            send(ex, 200, "{\"device_code\":\"" + code.deviceCode + "\",\"user_code\":\"" + code.userCode
                    + "\",\"verification_url\":\"" + base + "/device\",\"expires_in\":1800,\"interval\":5}");
        } else if (path.equals("/device") && method.equals("GET")) {
            StringBuilder page = new StringBuilder("Codes waiting for approval:\n");
            for (DeviceCode code : codes.values()) {
                page.append(code.userCode).append(' ').append(code.state).append('\n');
            }
            send(ex, 200, page.toString(), "text/plain; charset=utf-8");
        } else if ((path.equals("/device/approve") || path.equals("/device/deny")) && method.equals("POST")) {
            Map<String, String> form = parseForm(new String(body, StandardCharsets.UTF_8));
            form.putAll(query);
            String userCode = form.getOrDefault("user_code", "");
            for (DeviceCode code : codes.values()) {
                if (code.userCode.equals(userCode) && code.state.equals("pending")) {
                    code.state = path.endsWith("approve") ? "approved" : "denied";
                    send(ex, 200, "{\"user_code\":\"" + userCode + "\",\"state\":\"" + code.state + "\"}");
                    return;
                }
            }
            send(ex, 404, "{\"error\":\"unknown_code\"}");
        } else if (path.equals("/token") && method.equals("POST")) {
            token(ex, parseForm(new String(body, StandardCharsets.UTF_8)));
        } else if (path.startsWith("/drive/v3/files") || path.startsWith("/upload/drive/v3/files")) {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth == null || !auth.startsWith("Bearer ") || !accessTokens.contains(auth.substring(7))) {
                send(ex, 401, "{\"error\":{\"code\":401,\"message\":\"Invalid Credentials\"}}");
                return;
            }
            drive(ex, method, path, query, body);
        } else {
            send(ex, 404, "{\"error\":{\"code\":404,\"message\":\"Not found\"}}");
        }
    }

    private void token(HttpExchange ex, Map<String, String> form) throws IOException {
        String grant = form.getOrDefault("grant_type", "");
        // Google's token endpoint requires client_id and client_secret for the device_code and
        // refresh_token grants; this stub reads neither.
        if (grant.equals("urn:ietf:params:oauth:grant-type:device_code")) {
            DeviceCode code = codes.get(form.getOrDefault("device_code", ""));
            if (code == null || code.issued) {
                send(ex, 400, "{\"error\":\"invalid_grant\",\"error_description\":\"Bad device code.\"}");
            } else if (code.state.equals("pending")) {
                send(ex, 428, "{\"error\":\"authorization_pending\",\"error_description\":\"Precondition Required\"}");
            } else if (code.state.equals("denied")) {
                send(ex, 403, "{\"error\":\"access_denied\",\"error_description\":\"Forbidden\"}");
            } else {
                code.issued = true;
                String refresh = token("rt");
                String access = token("at");
                refreshTokens.put(refresh, code.userCode);
                // Google's access tokens stop working once expires_in runs out; here every issued
                // token stays valid for as long as the process runs, whatever expires_in says.
                accessTokens.add(access);
                // The scope in the reply is fixed, whatever scope was asked for at /device/code,
                // whereas Google reports the scopes actually granted.
                send(ex, 200, "{\"access_token\":\"" + access + "\",\"refresh_token\":\"" + refresh
                        + "\",\"expires_in\":3599,\"scope\":\"https://www.googleapis.com/auth/drive.file\",\"token_type\":\"Bearer\"}");
            }
        } else if (grant.equals("refresh_token")) {
            if (!refreshTokens.containsKey(form.getOrDefault("refresh_token", ""))) {
                send(ex, 400, "{\"error\":\"invalid_grant\",\"error_description\":\"Token has been expired or revoked.\"}");
                return;
            }
            String access = token("at");
            accessTokens.add(access);
            send(ex, 200, "{\"access_token\":\"" + access + "\",\"expires_in\":3599,\"token_type\":\"Bearer\"}");
        } else {
            send(ex, 400, "{\"error\":\"unsupported_grant_type\"}");
        }
    }

    private void drive(HttpExchange ex, String method, String path, Map<String, String> query, byte[] body) throws IOException {
        String rest = path.replaceFirst("^(/upload)?/drive/v3/files/?", "");
        boolean upload = path.startsWith("/upload/");
        if (!upload && rest.isEmpty() && method.equals("GET")) {
            list(ex, query);
        } else if (!upload && rest.isEmpty() && method.equals("POST")) {
            String json = new String(body, StandardCharsets.UTF_8);
            DriveFile folder = create(field(json, "name"), field(json, "mimeType"), firstParent(json));
            send(ex, 200, "{\"id\":\"" + folder.id + "\",\"name\":\"" + escape(folder.name) + "\"}");
        } else if (upload && rest.isEmpty() && method.equals("POST")) {
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
            if (!boundary.find()) {
                send(ex, 400, "{\"error\":{\"code\":400,\"message\":\"Expected a multipart body.\"}}");
                return;
            }
            List<byte[]> parts = parts(body, boundary.group(1));
            if (parts.size() < 2) {
                send(ex, 400, "{\"error\":{\"code\":400,\"message\":\"Expected metadata and content.\"}}");
                return;
            }
            String json = new String(parts.get(0), StandardCharsets.UTF_8);
            // Drive takes the new file's type from the metadata's mimeType or from the content
            // part's Content-Type; here every upload is stored as application/octet-stream.
            DriveFile file = create(field(json, "name"), "application/octet-stream", firstParent(json));
            file.content = parts.get(1);
            // Drive returns only the fields named by the fields parameter; this stub ignores that
            // parameter and always returns id, name, mimeType, modifiedTime and size.
            send(ex, 200, metadata(file));
        } else if (upload && method.equals("PATCH") && files.containsKey(rest)) {
            DriveFile file = files.get(rest);
            file.content = body;
            touch(file);
            send(ex, 200, metadata(file));
        } else if (!upload && method.equals("GET") && files.containsKey(rest) && "media".equals(query.get("alt"))) {
            byte[] content = files.get(rest).content;
            ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
            ex.sendResponseHeaders(200, content.length == 0 ? -1 : content.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(content);
            }
        } else {
            send(ex, 404, "{\"error\":{\"code\":404,\"message\":\"File not found: " + escape(rest) + "\"}}");
        }
    }

    private void list(HttpExchange ex, Map<String, String> query) throws IOException {
        String q = query.getOrDefault("q", "");
        List<String> names = new ArrayList<>();
        // Only name, mimeType and "in parents" terms are read, and other terms such as trashed =
        // false are ignored. Drive evaluates and, or and not, but here any listed name matches.
        // For example, "name = 'a' and name = 'b'" finds files named a or b.
        Matcher m = Pattern.compile("name = '([^']*)'").matcher(q);
        while (m.find()) {
            names.add(m.group(1));
        }
        Matcher mime = Pattern.compile("mimeType = '([^']*)'").matcher(q);
        String wantedMime = mime.find() ? mime.group(1) : null;
        Matcher parent = Pattern.compile("'([^']*)' in parents").matcher(q);
        String wantedParent = parent.find() ? parent.group(1) : null;
        int pageSize = Integer.parseInt(query.getOrDefault("pageSize", "100"));
        List<DriveFile> found = new ArrayList<>();
        for (DriveFile file : files.values()) {
            if (!names.isEmpty() && !names.contains(file.name)) continue;
            if (wantedMime != null && !wantedMime.equals(file.mimeType)) continue;
            if (wantedParent != null && !wantedParent.equals(file.parent)) continue;
            found.add(file);
        }
        // Drive orders by its orderBy parameter and returns a nextPageToken when more results
        // remain; here orderBy is ignored, results are newest first, and anything beyond pageSize
        // is silently dropped.
        found.sort(Comparator.comparingLong((DriveFile f) -> f.order).reversed());
        StringBuilder json = new StringBuilder("{\"files\":[");
        for (int i = 0; i < found.size() && i < pageSize; i++) {
            if (i > 0) json.append(',');
            json.append(metadata(found.get(i)));
        }
        send(ex, 200, json.append("]}").toString());
    }

    private DriveFile create(String name, String mimeType, String parent) {
        DriveFile file = new DriveFile(token("f"), name, mimeType, parent);
        files.put(file.id, file);
        touch(file);
        return file;
    }

    private void touch(DriveFile file) {
        file.modified = Instant.now();
        file.order = ++counter;
    }

    private static String metadata(DriveFile file) {
        StringBuilder json = new StringBuilder("{\"id\":\"").append(file.id).append("\",\"name\":\"")
                .append(escape(file.name)).append("\",\"mimeType\":\"").append(file.mimeType)
                .append("\",\"modifiedTime\":\"").append(file.modified).append('"');
        if (!FOLDER_MIME.equals(file.mimeType)) {
            json.append(",\"size\":\"").append(file.content.length).append('"');
        }
        return json.append('}').toString();
    }

    /** The parts of a multipart body, each without its headers. */
    private static List<byte[]> parts(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<byte[]> parts = new ArrayList<>();
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int contentEnd = next - 2;
            if (headersEnd >= 0 && headersEnd + 4 <= contentEnd) {
                parts.add(Arrays.copyOfRange(body, headersEnd + 4, contentEnd));
            } else {
                parts.add(new byte[0]);
            }
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static String field(String json, String key) {
        Matcher m = Pattern.compile("\"" + key + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
        return m.find() ? unescape(m.group(1)) : "";
    }

    private static String firstParent(String json) {
        Matcher m = Pattern.compile("\"parents\"\\s*:\\s*\\[\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
        return m.find() ? unescape(m.group(1)) : "root";
    }

    /** A JSON string's text: clients may escape "/" (Android's org.json does) and other characters. */
    private static String unescape(String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c != '\\' || i + 1 >= s.length()) {
                sb.append(c);
                continue;
            }
            char e = s.charAt(++i);
            switch (e) {
                case 'n': sb.append('\n'); break;
                case 't': sb.append('\t'); break;
                case 'r': sb.append('\r'); break;
                case 'b': sb.append('\b'); break;
                case 'f': sb.append('\f'); break;
                case 'u':
                    sb.append((char) Integer.parseInt(s.substring(i + 1, i + 5), 16));
                    i += 4;
                    break;
                default: sb.append(e);
            }
        }
        return sb.toString();
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static String token(String prefix) {
        byte[] bytes = new byte[12];
        RANDOM.nextBytes(bytes);
        StringBuilder sb = new StringBuilder(prefix).append('-');
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    private static String userCode() {
        String letters = "BCDFGHJKLMNPQRSTVWXZ";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            if (i == 4) sb.append('-');
            sb.append(letters.charAt(RANDOM.nextInt(letters.length())));
        }
        return sb.toString();
    }

    private static String escape(String s) {
        return s.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    private static void send(HttpExchange ex, int status, String body) throws IOException {
        send(ex, status, body, "application/json; charset=utf-8");
    }

    private static void send(HttpExchange ex, int status, String body, String type) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
