/*
 * Stands in for the app's update server (the maker's, https://updates.example, reached by
 * app.update.UpdateCheck as $baseUrl/direct/updates) for runs and tests on this machine. It serves
 * what a folder holds:
 *   release.properties  versionCode, versionName, packageName, minSdk, notes, apk (a file name in
 *                       the folder); without it there is no release
 *   <apk>               the APK's bytes
 * and answers
 *   GET /direct/updates              200 {"schemaVersion":1, versionCode, versionName, packageName,
 *                                    minSdk, apkUrl, sha256, sizeBytes, notes}; 204 with no release
 *   GET /direct/download/<apk>       the APK's bytes
 * sha256 and sizeBytes are worked out from the APK file. The update check accepts only https, so
 * the stand-in serves https with the key in a keystore made for the run (keytool -genkeypair
 * ... -ext san=ip:127.0.0.1), trusted by the app's JVM through javax.net.ssl.trustStore; without
 * a keystore it serves plain http, which the app refuses.
 *
 * Run: java stubs/updates/UpdateStub.java <folder> [port] [keystore.p12 password]
 *      (listens on 127.0.0.1 only; prints the base URL to set as -Dsluicebox.updates.baseUrl)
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
import java.util.Properties;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class UpdateStub {
    final Path folder;
    HttpServer server;
    String baseUrl;

    UpdateStub(Path folder) {
        this.folder = folder;
    }

    public static void main(String[] args) throws Exception {
        UpdateStub stub = new UpdateStub(Path.of(args[0]));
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
        server.createContext("/direct/updates", this::updates);
        server.createContext("/direct/download/", this::download);
        server.start();
        baseUrl = (tls != null ? "https" : "http") + "://127.0.0.1:" + server.getAddress().getPort();
    }

    void stop() {
        server.stop(0);
    }

    void updates(HttpExchange exchange) throws IOException {
        Path description = folder.resolve("release.properties");
        if (!Files.isRegularFile(description)) {
            send(exchange, 204, null, null);
            return;
        }
        Properties release = new Properties();
        try (InputStream in = Files.newInputStream(description)) {
            release.load(in);
        }
        String apk = release.getProperty("apk");
        byte[] bytes = Files.readAllBytes(folder.resolve(apk));
        String sha256;
        try {
            sha256 = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(bytes));
        } catch (Exception e) {
            throw new IOException(e);
        }
        String json = "{\"schemaVersion\":1"
                + ",\"versionCode\":" + Long.parseLong(release.getProperty("versionCode"))
                + ",\"versionName\":" + quote(release.getProperty("versionName"))
                + ",\"packageName\":" + quote(release.getProperty("packageName"))
                + ",\"minSdk\":" + Integer.parseInt(release.getProperty("minSdk", "21"))
                + ",\"apkUrl\":" + quote(baseUrl + "/direct/download/" + apk)
                + ",\"sha256\":" + quote(sha256)
                + ",\"sizeBytes\":" + bytes.length
                + ",\"notes\":" + quote(release.getProperty("notes", ""))
                + "}";
        send(exchange, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    void download(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/direct/download/".length());
        Path file = folder.resolve(name).normalize();
        if (name.contains("/") || !file.startsWith(folder) || !Files.isRegularFile(file)) {
            send(exchange, 404, null, null);
            return;
        }
        send(exchange, 200, "application/vnd.android.package-archive", Files.readAllBytes(file));
    }

    static String quote(String value) {
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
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
