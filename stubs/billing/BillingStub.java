/*
 * Stands in for the direct billing server (billing.example, the maker's server behind
 * app.billing.DirectApiClient) for runs and tests on this machine. It answers the calls the app
 * makes, under any path prefix (the app's base address ends in /direct/api/v1):
 *   POST /direct/session            {"device":{...}} -> {"token"}           a session per device
 *   GET  /direct/plans              the two premium plans
 *   POST /direct/checkout           {"productId"} -> {"url","pairUrl"}     a checkout.stripe.com
 *                                   address (never fetched: it is only shown as a QR code) and a
 *                                   pair address on this server
 *   POST /direct/portal             -> {"url"} a billing.stripe.com address, likewise only shown
 *   GET  /direct/entitlements       -> {"premium","productIds"}             always unpaid here
 *   POST /direct/restore/start      {"email"} -> {"message"}  makes a 6-digit code for the email;
 *                                   the code is written to standard output, the stand-in's outbox
 *   POST /direct/restore/complete   {"email","code","device"} -> {"token","deviceLimitReached"}
 *                                   a wrong code gets 400; the right one signs the device in to
 *                                   the email's account, which holds no purchase
 *   GET  /direct/devices            the account's device seats
 *   POST /direct/devices/activate   takes a seat for the calling device (X-Sluice-Device-Id)
 *   POST /direct/devices/deactivate {"deviceId"} frees that seat; "currentDeviceRemoved" tells
 *                                   whether it was the calling device
 * Authenticated calls need "Authorization: Bearer <token>" from /direct/session or
 * /direct/restore/complete, else 401. Seats and codes are kept in memory for as long as it runs.
 * Every account is unpaid: productsFor answers no products.
 *
 * Run: java stubs/billing/BillingStub.java [port]   (listens on 127.0.0.1 only)
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers the app's billing calls from in-memory maps. handle cuts each request path down to its
 * last "/direct/" segment, where there is one, and reads the body. It then calls answer while
 * holding the object's lock, the same lock start, stop and lastCode take, so the maps and the
 * checkout counter change one request at a time. The status comes back through a one-slot array.
 * The session, plans and restore calls are answered before any token is checked. Every other call
 * first looks up its bearer token in sessions. Request fields are read with regular expressions
 * rather than a JSON parser, and replies are built as strings through q and esc.
 */
public class BillingStub {
    static final int DEVICE_LIMIT = 3;
    static final int ACTIVE_WINDOW_DAYS = 30;

    /** One registered device of an account. */
    static final class Seat {
        final String id;
        final String name;
        final String manufacturer;
        final String model;
        final String firstSeen;
        String lastSeen;

        Seat(String id, String name, String manufacturer, String model, String now) {
            this.id = id;
            this.name = name;
            this.manufacturer = manufacturer;
            this.model = model;
            this.firstSeen = now;
            this.lastSeen = now;
        }
    }

    /** A session: the account it belongs to and the device it was made for. */
    record Session(String account, String deviceId) {
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private final Map<String, Map<String, Seat>> seats = new LinkedHashMap<>();
    private final Map<String, String> codes = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> devices = new LinkedHashMap<>();
    private HttpServer server;
    private int checkouts;

    public static void main(String[] args) throws IOException {
        BillingStub stub = new BillingStub();
        int port = stub.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Billing stand-in on http://127.0.0.1:" + port + "/direct/api/v1");
    }

    /** Starts listening on 127.0.0.1 (port 0 picks a free one) and returns the port. */
    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
    }

    /** The code last sent to the email, as the owner of that inbox would read it. */
    public synchronized String lastCode(String email) {
        return codes.get(email.trim().toLowerCase());
    }

    /** The products the account has bought; this stand-in sells nothing. */
    protected Set<String> productsFor(String account) {
        return Collections.emptySet();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            int at = path.lastIndexOf("/direct/");
            String call = at < 0 ? path : path.substring(at);
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String method = exchange.getRequestMethod();
            int[] status = {200};
            String answer;
            synchronized (this) {
                answer = answer(exchange, method, call, body, status);
            }
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(status[0], bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private String answer(HttpExchange exchange, String method, String call, String body, int[] status) {
        switch (method + " " + call) {
            case "POST /direct/session": {
                Map<String, String> device = device(body);
                String deviceId = device.getOrDefault("deviceId", UUID.randomUUID().toString());
                devices.put(deviceId, device);
                String token = newToken();
                sessions.put(token, new Session("device:" + deviceId, deviceId));
                return "{\"token\":" + q(token) + "}";
            }
            case "GET /direct/plans":
                return "{\"plans\":["
                        + "{\"productId\":\"premium_monthly_sub\",\"isSubscription\":true,\"title\":\"Premium monthly\","
                        + "\"description\":\"All premium features, billed every month.\",\"priceLabel\":\"$2.99\",\"billingPeriodLabel\":\"per month\"},"
                        + "{\"productId\":\"premium_lifetime_inapp\",\"isSubscription\":false,\"title\":\"Premium lifetime\","
                        + "\"description\":\"All premium features, paid once.\",\"priceLabel\":\"$24.99\",\"billingPeriodLabel\":null}"
                        + "]}";
            case "POST /direct/restore/start": {
                String email = field(body, "email");
                if (email == null || !email.contains("@")) return error(status, 400, "Enter a valid email address.");
                String code = String.format("%06d", random.nextInt(1_000_000));
                codes.put(email.trim().toLowerCase(), code);
                System.out.println("[outbox] code for " + email.trim().toLowerCase() + ": " + code);
                return "{\"message\":\"We sent a code to " + esc(email.trim()) + ".\"}";
            }
            case "POST /direct/restore/complete": {
                String email = field(body, "email");
                String code = field(body, "code");
                String expected = email == null ? null : codes.get(email.trim().toLowerCase());
                if (expected == null || !expected.equals(code)) return error(status, 400, "That code is not right or has expired.");
                codes.remove(email.trim().toLowerCase());
                Map<String, String> device = device(body);
                String deviceId = device.getOrDefault("deviceId", UUID.randomUUID().toString());
                devices.put(deviceId, device);
                String account = "email:" + email.trim().toLowerCase();
                Map<String, Seat> accountSeats = seats.computeIfAbsent(account, k -> new LinkedHashMap<>());
                boolean limitReached = !accountSeats.containsKey(deviceId) && accountSeats.size() >= DEVICE_LIMIT;
                if (!limitReached) addSeat(accountSeats, deviceId);
                String token = newToken();
                sessions.put(token, new Session(account, deviceId));
                return "{\"token\":" + q(token) + ",\"deviceLimitReached\":" + limitReached + "}";
            }
            default:
                break;
        }
        Session session = session(exchange);
        if (session == null) return error(status, 401, "No billing session");
        switch (method + " " + call) {
            case "POST /direct/checkout": {
                String productId = field(body, "productId");
                if (!"premium_monthly_sub".equals(productId) && !"premium_lifetime_inapp".equals(productId)) {
                    return error(status, 400, "Unknown plan.");
                }
                int n = ++checkouts;
                String origin = origin(exchange);
                return "{\"url\":" + q("https://checkout.stripe.com/c/pay/cs_stub_" + n)
                        + ",\"pairUrl\":" + q(origin + "/direct/pair/" + n) + "}";
            }
            case "POST /direct/portal":
                return "{\"url\":" + q("https://billing.stripe.com/p/session/stub_" + (++checkouts)) + "}";
            case "GET /direct/entitlements": {
                Set<String> products = productsFor(session.account());
                StringBuilder ids = new StringBuilder();
                for (String id : products) ids.append(ids.length() == 0 ? "" : ",").append(q(id));
                return "{\"premium\":" + !products.isEmpty() + ",\"productIds\":[" + ids + "]}";
            }
            case "GET /direct/devices":
                return seatState(session, null, null);
            case "POST /direct/devices/activate": {
                Map<String, Seat> accountSeats = seats.computeIfAbsent(session.account(), k -> new LinkedHashMap<>());
                if (!accountSeats.containsKey(session.deviceId()) && accountSeats.size() >= DEVICE_LIMIT) {
                    return seatState(session, "Device limit reached. Remove a device first.", null);
                }
                addSeat(accountSeats, session.deviceId());
                return seatState(session, "This device is registered.", null);
            }
            case "POST /direct/devices/deactivate": {
                String deviceId = field(body, "deviceId");
                Map<String, Seat> accountSeats = seats.computeIfAbsent(session.account(), k -> new LinkedHashMap<>());
                if (deviceId == null || accountSeats.remove(deviceId) == null) return error(status, 404, "No such device.");
                return seatState(session, null, deviceId.equals(session.deviceId()));
            }
            default:
                return error(status, 404, "Not found");
        }
    }

    private void addSeat(Map<String, Seat> accountSeats, String deviceId) {
        String now = Instant.now().toString();
        Seat seat = accountSeats.get(deviceId);
        if (seat != null) {
            seat.lastSeen = now;
            return;
        }
        Map<String, String> device = devices.getOrDefault(deviceId, Map.of());
        accountSeats.put(deviceId, new Seat(deviceId, device.getOrDefault("name", "Device"),
                device.get("manufacturer"), device.get("model"), now));
    }

    private String seatState(Session session, String message, Boolean currentRemoved) {
        List<Seat> list = new ArrayList<>(seats.getOrDefault(session.account(), Map.of()).values());
        StringBuilder out = new StringBuilder("{\"devices\":[");
        for (int i = 0; i < list.size(); i++) {
            Seat seat = list.get(i);
            out.append(i == 0 ? "" : ",")
                    .append("{\"id\":").append(q(seat.id))
                    .append(",\"name\":").append(q(seat.name))
                    .append(seat.manufacturer == null ? "" : ",\"manufacturer\":" + q(seat.manufacturer))
                    .append(seat.model == null ? "" : ",\"model\":" + q(seat.model))
                    .append(",\"firstSeen\":").append(q(seat.firstSeen))
                    .append(",\"lastSeen\":").append(q(seat.lastSeen))
                    .append(",\"current\":").append(seat.id.equals(session.deviceId()))
                    .append("}");
        }
        out.append("],\"activeDeviceCount\":").append(list.size())
                .append(",\"deviceLimit\":").append(DEVICE_LIMIT)
                .append(",\"deviceLimitReached\":").append(list.size() >= DEVICE_LIMIT)
                .append(",\"activeWindowDays\":").append(ACTIVE_WINDOW_DAYS)
                .append(message == null ? "" : ",\"message\":" + q(message));
        if (currentRemoved != null) out.append(",\"currentDeviceRemoved\":").append(currentRemoved);
        return out.append("}").toString();
    }

    private Session session(HttpExchange exchange) {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) return null;
        return sessions.get(auth.substring(7).trim());
    }

    private String origin(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null) host = "127.0.0.1:" + server.getAddress().getPort();
        return (exchange instanceof com.sun.net.httpserver.HttpsExchange ? "https://" : "http://") + host;
    }

    private String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    /** The string fields of the "device" object in a request body. */
    private static Map<String, String> device(String body) {
        Map<String, String> out = new LinkedHashMap<>();
        Matcher object = Pattern.compile("\"device\"\\s*:\\s*\\{([^}]*)\\}").matcher(body);
        if (!object.find()) return out;
        for (String key : new String[] {"deviceId", "name", "manufacturer", "model"}) {
            String value = field(object.group(1), key);
            if (value != null) out.put(key, value);
        }
        return out;
    }

    /** A top-level string field of a flat JSON body, or null. */
    private static String field(String body, String key) {
        Matcher m = Pattern.compile("\"" + Pattern.quote(key) + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(body);
        return m.find() ? m.group(1).replace("\\\"", "\"").replace("\\/", "/").replace("\\\\", "\\") : null;
    }

    private static String error(int[] status, int code, String message) {
        status[0] = code;
        return "{\"error\":" + q(message) + "}";
    }

    private static String q(String value) {
        return value == null ? "null" : "\"" + esc(value) + "\"";
    }

    private static String esc(String value) {
        StringBuilder out = new StringBuilder();
        for (char c : value.toCharArray()) {
            if (c == '"' || c == '\\') out.append('\\').append(c);
            else if (c < 0x20) out.append(String.format("\\u%04x", (int) c));
            else out.append(c);
        }
        return out.toString();
    }
}
