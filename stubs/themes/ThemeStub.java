/*
 * Stands in for the maker's theme servers for runs and tests on this machine: the theme catalog
 * (app.theme.remote.LoadThemeCatalog, https://lumora.example/direct/api/v1/theme-catalog) and the
 * theme-pack access and download service (app.theme2.ThemePackManager,
 * https://themes.example/direct/api/v1/theme-packs/access). It serves what a folder holds:
 *   catalog.json                      the catalog, as it is sent ({"items":[...]})
 *   packs/<styleId>.properties        version, backgroundFileName, loadingFileName,
 *                                     loadingPresentation of a pack
 *   packs/<styleId>.zip               the pack's archive
 *   paid-tokens.txt                   device tokens whose account has bought theme packs, one a
 *                                     line; absent here, so every device is unpaid (only a test
 *                                     may write one)
 * and answers
 *   GET  /direct/api/v1/theme-catalog            catalog.json (404 without it)
 *   POST /direct/api/v1/theme-packs/access       {"styleId","device","appIntegrity"} with
 *                                                "Authorization: Bearer <device token>": 401 without a
 *                                                token, 403 {"authorized":false} for an unpaid token
 *                                                or a failed integrity report, else
 *                                                {"authorized":true,"accessToken","style":{...}}
 *   GET  /direct/api/v1/theme-packs/download/<styleId>   the archive, for "Bearer <accessToken>"
 * The app sends the access request only over https, so the stand-in serves https with a keystore
 * made for the run (as stubs/updates/UpdateStub.java does).
 *
 * Run: java stubs/themes/ThemeStub.java <folder> [port] [keystore.p12 password]
 *      (listens on 127.0.0.1 only; prints the base URL; point the app at it with
 *      -Dsluicebox.themes.catalogUrl=<base>/direct/api/v1/theme-catalog and
 *      -Dsluicebox.themes.accessUrl=<base>/direct/api/v1/theme-packs/access)
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.HexFormat;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ThemeStub {
    static final String API = "/direct/api/v1";
    static final Pattern STYLE_ID = Pattern.compile("\"styleId\"\\s*:\\s*\"([a-z0-9_]{3,100})\"");
    static final Pattern CERT_MATCH = Pattern.compile("\"signingCertMatchesExpected\"\\s*:\\s*true");

    final Path folder;
    /** Access tokens handed out, with the style each one may download. */
    final Map<String, String> grants = new ConcurrentHashMap<>();
    HttpServer server;
    String baseUrl;

    ThemeStub(Path folder) {
        this.folder = folder;
    }

    public static void main(String[] args) throws Exception {
        ThemeStub stub = new ThemeStub(Path.of(args[0]));
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        SSLContext tls = args.length > 3 ? tlsFrom(Path.of(args[2]), args[3].toCharArray()) : null;
        stub.start(port, tls);
        System.out.println(stub.baseUrl);
    }

    static SSLContext tlsFrom(Path keystore, char[] password) throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore.toFile())) {
            store.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    void start(int port, SSLContext tls) throws IOException {
        InetSocketAddress address = new InetSocketAddress("127.0.0.1", port);
        if (tls != null) {
            HttpsServer https = HttpsServer.create(address, 0);
            https.setHttpsConfigurator(new HttpsConfigurator(tls));
            server = https;
        } else {
            server = HttpServer.create(address, 0);
        }
        server.createContext(API + "/theme-catalog", this::catalog);
        server.createContext(API + "/theme-packs/access", this::access);
        server.createContext(API + "/theme-packs/download/", this::download);
        server.start();
        baseUrl = (tls != null ? "https" : "http") + "://127.0.0.1:" + server.getAddress().getPort();
    }

    void stop() {
        server.stop(0);
    }

    void catalog(HttpExchange exchange) throws IOException {
        Path file = folder.resolve("catalog.json");
        if (!Files.isRegularFile(file)) {
            send(exchange, 404, null, null);
            return;
        }
        send(exchange, 200, "application/json", Files.readAllBytes(file));
    }

    void access(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 405, null, null);
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String token = bearer(exchange);
        if (token == null) {
            send(exchange, 401, "application/json", "{\"authorized\":false}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Matcher styleMatch = STYLE_ID.matcher(body);
        Path description = styleMatch.find() ? folder.resolve("packs/" + styleMatch.group(1) + ".properties") : null;
        if (!isPaid(token) || !CERT_MATCH.matcher(body).find() || description == null || !Files.isRegularFile(description)) {
            send(exchange, 403, "application/json", "{\"authorized\":false}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String styleId = styleMatch.group(1);
        Properties pack = new Properties();
        try (InputStream in = Files.newInputStream(description)) {
            pack.load(in);
        }
        byte[] archive = Files.readAllBytes(folder.resolve("packs/" + styleId + ".zip"));
        String sha256;
        try {
            sha256 = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(archive));
        } catch (Exception e) {
            throw new IOException(e);
        }
        String accessToken = UUID.randomUUID().toString();
        grants.put(accessToken, styleId);
        String json = "{\"authorized\":true,\"accessToken\":\"" + accessToken + "\",\"style\":{"
                + "\"id\":\"" + styleId + "\""
                + ",\"version\":" + Integer.parseInt(pack.getProperty("version", "1"))
                + ",\"bytes\":" + archive.length
                + ",\"sha256\":\"" + sha256 + "\""
                + ",\"downloadUrl\":\"" + API + "/theme-packs/download/" + styleId + "\""
                + ",\"backgroundFileName\":\"" + pack.getProperty("backgroundFileName") + "\""
                + ",\"loadingFileName\":\"" + pack.getProperty("loadingFileName") + "\""
                + ",\"loadingPresentation\":\"" + pack.getProperty("loadingPresentation", "EMBLEM") + "\""
                + "}}";
        send(exchange, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    void download(HttpExchange exchange) throws IOException {
        String styleId = exchange.getRequestURI().getPath().substring((API + "/theme-packs/download/").length());
        String token = bearer(exchange);
        if (token == null || !styleId.equals(grants.get(token))) {
            send(exchange, 403, null, null);
            return;
        }
        send(exchange, 200, "application/zip", Files.readAllBytes(folder.resolve("packs/" + styleId + ".zip")));
    }

    boolean isPaid(String token) throws IOException {
        Path paid = folder.resolve("paid-tokens.txt");
        return Files.isRegularFile(paid) && Files.readAllLines(paid).stream().anyMatch(token::equals);
    }

    static String bearer(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Bearer ") || header.length() <= 7) {
            return null;
        }
        return header.substring(7).trim();
    }

    static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        if (type != null) {
            exchange.getResponseHeaders().set("Content-Type", type);
        }
        exchange.sendResponseHeaders(code, body == null ? -1 : body.length);
        if (body != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }
}
