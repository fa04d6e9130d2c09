package app.remote;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.Locale;

import app.server.RemoteHttpServer;
import app.ui2.RemoteEventHandler;
import app.util.AdminAuthFlow;
import app.util.AppUtilsKt;
import dev.sluice.sluicebox.MainActivity;

/**
 * The remote-control server a phone on the local network talks to. Pairing with the code shown on
 * the TV gives the phone the access token; every other request must carry that token in the
 * X-Remote-Token header (or a token parameter) and is refused with 401 otherwise.
 *
 * Requests (parameters from the query, a form body or a JSON body):
 *   GET  /remote/pair?code=      the six-digit pairing code; answers {"token"} or 403
 *   POST /remote/register        host (default: the caller's address) and port of the phone,
 *                                where status pushes and voice starts are sent
 *   GET  /remote/status          the current screen and what it shows
 *   POST /remote/key             key: a RemoteKey name, pressed in the app
 *   POST /remote/navigate        target: a RemoteNavigationTarget name
 *   POST /remote/channel         channelId and optional group: tunes the channel
 */
public final class RemoteControlServer extends RemoteHttpServer {
    /** Port of the running server, announced over NSD; null while none runs. */
    public static volatile Integer runningPort;

    public final Context context;
    public final RemoteAuth auth;

    public RemoteControlServer(Context context) {
        super(null, 0);
        this.context = context;
        this.auth = new RemoteAuth(context);
    }

    @Override
    public void start() throws java.io.IOException {
        super.start();
        runningPort = getListeningPort();
    }

    @Override
    public void stop() {
        runningPort = null;
        super.stop();
    }

    @Override
    public Response serve(app.server.Context request) {
        String path = request.uri;
        if (path.equals("/remote/pair")) {
            return pair(request);
        }
        String token = request.getHeader("X-Remote-Token");
        if (token == null) {
            token = param(request, "token");
        }
        if (!this.auth.verifyToken(token)) {
            return Response.json(401, "{\"error\":\"unauthorized\"}");
        }
        try {
            switch (path) {
                case "/remote/register":
                    return register(request);
                case "/remote/status":
                    return Response.json(200, statusJson().toString());
                case "/remote/key":
                    return key(request);
                case "/remote/navigate":
                    return navigate(request);
                case "/remote/channel":
                    return channel(request);
                default:
                    return Response.json(404, "{\"error\":\"not_found\"}");
            }
        } catch (IllegalArgumentException e) {
            return Response.json(400, "{\"error\":\"bad_request\"}");
        }
    }

    private Response pair(app.server.Context request) {
        String code = param(request, "code");
        if (code == null || !code.trim().equals(this.auth.getPairingCode())) {
            return Response.json(403, "{\"error\":\"bad_code\"}");
        }
        return Response.json(200, ok().put("token", this.auth.getToken()).toString());
    }

    /** Stores where the phone listens, under every name the push and voice paths read it. */
    private Response register(app.server.Context request) {
        String host = param(request, "host");
        if (host == null || host.trim().isEmpty()) {
            host = request.remoteAddress;
        }
        int port = Integer.parseInt(require(request, "port").trim());
        if (port <= 0 || port > 65535) {
            throw new IllegalArgumentException("port");
        }
        this.context.getSharedPreferences("remote_registry", 0).edit().putString("host", host).putInt("port", port).apply();
        AdminAuthFlow.cachedLabel = host;
        AdminAuthFlow.cachedInteger = port;
        AppUtilsKt.remoteHost = host;
        AppUtilsKt.remotePort = port;
        RemoteStateDefaults.defaultText.setValue(host);
        RemoteStateDefaults.defaultCount.setValue(port);
        return Response.json(200, ok().toString());
    }

    /** The current screen (mode) and what it shows, in the same fields the status push sends. */
    public static JSONObject statusJson() {
        JSONObject status = ok();
        try {
            status.put("mode", RemoteUiState.selectedTab.getValue());
            status.put("title", RemoteUiState.draftText.getValue());
            status.put("subtitle", RemoteUiState.sessionId.getValue());
            status.put("logoUrl", RemoteUiState.pairingCode.getValue());
            status.put("meta", RemoteUiState.lastError.getValue());
            status.put("description", RemoteUiState.statusMessage.getValue());
            status.put("group", RemoteUiState.remoteHost.getValue());
            status.put("positionMs", RemoteUiState.lastSyncTimeMs.getValue());
            status.put("durationMs", RemoteUiState.lastUpdateTimeMs.getValue());
            status.put("isPlaying", RemoteUiState.isConnected.getValue());
            status.put("epgFullScreen", RemoteUiState.isSyncing.getValue());
            status.put("groupVisibilityVersion", RemoteUiState.launchCount.getValue());
            status.put("hasHomeScreen", RemoteUiState.isFirstRun.getValue());
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return status;
    }

    /** Presses the key in the activity on the main thread, as RemoteEventHandler maps it. */
    private Response key(app.server.Context request) {
        RemoteKey key = RemoteKey.valueOf(require(request, "key").trim().toUpperCase(Locale.US));
        if (!(this.context instanceof MainActivity)) {
            return Response.json(503, "{\"error\":\"no_screen\"}");
        }
        RemoteEventHandler handler = new RemoteEventHandler((MainActivity) this.context, 0);
        new Handler(Looper.getMainLooper()).post(() -> handler.invoke(key, (kotlin.coroutines.Continuation) null));
        return Response.json(200, ok().toString());
    }

    private Response navigate(app.server.Context request) {
        RemoteNavigationTarget target = RemoteNavigationTarget.valueOf(require(request, "target").trim().toUpperCase(Locale.US));
        RemoteNavigationBus.navigationRequests.tryEmit(target);
        return Response.json(200, ok().toString());
    }

    private Response channel(app.server.Context request) {
        int channelId = Integer.parseInt(require(request, "channelId").trim());
        String group = param(request, "group");
        if (group == null || group.trim().isEmpty()) {
            group = "__home__";
        }
        RemoteRuntime.events.tryEmit(new ChannelSelection(group, channelId, System.currentTimeMillis(), false, 0, true, 0, 0L, 0, false));
        return Response.json(200, ok().toString());
    }

    private static JSONObject ok() {
        try {
            return new JSONObject().put("ok", true);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String require(app.server.Context request, String name) {
        String value = param(request, name);
        if (value == null) {
            throw new IllegalArgumentException(name);
        }
        return value;
    }

    /** A parameter from the query or form, else a field of a JSON body; null when absent. */
    public static String param(app.server.Context request, String name) {
        String value = request.getParam(name);
        if (value != null) {
            return value;
        }
        String body = request.body;
        if (body != null && body.trim().startsWith("{")) {
            try {
                JSONObject json = new JSONObject(body);
                if (json.has(name) && !json.isNull(name)) {
                    return String.valueOf(json.get(name));
                }
            } catch (org.json.JSONException e) {
                return null;
            }
        }
        return null;
    }
}
