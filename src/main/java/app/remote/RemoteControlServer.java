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
 *   GET  /remote/search?q=       matching channels, programmes, films and series
 *   POST /remote/record          channelId, startMs, endMs, title, manual; record=false turns a
 *                                recording of that slot off instead. A new recording needs DVR
 *                                allowed (else 403 premium_required) and set up (else 409
 *                                dvr_setup_required)
 *   GET  /remote/sync            the user state (favourites, order, visibility, reminders,
 *                                progress) as a schemaVersion 1 document
 *   POST /remote/sync            merges such a document into the user state
 *   GET  /remote/guide/groups    the guide's visible groups (GuideGroupsJson)
 *   GET  /remote/guide/version   the guide version and every group's visible flag (GuideVersionJson)
 *   GET  /remote/guide/channels  group, startMs, endMs: the group's channels and programmes
 *                                (GuideChannelsJson)
 *   GET  /remote/program/status  type, channelId, startMs, endMs, category, limit, withSlot: the
 *                                programme's action menu (ProgramStatusJson)
 *   GET  /remote/series?seriesId= the series and its episodes (SeriesDetailJson)
 *   POST /remote/favorite        channelId and favorite (absent: toggles): marks the channel
 *   POST /remote/seek            positionMs: seeks the on-demand player (RemoteSeekRequest)
 *   POST /remote/play            contentType (VOD or SERIES), contentId, episodeId, resumeMs: opens
 *                                and plays the film or episode (RemoteOnDemandPlayRequest's fields)
 */
public final class RemoteControlServer extends RemoteHttpServer {
    /** Port of the running server, announced over NSD; null while none runs. */
    public static volatile Integer runningPort;

    public final Context context;
    public final RemoteAuth auth;
    // Built on first use, once the constructor has set the context.
    private final kotlin.Lazy<RemoteCatalogRepo> catalogRepo = kotlin.LazyKt.lazy(() -> new RemoteCatalogRepo(database().programRepository()));
    private final kotlin.Lazy<RemoteVodRepo> vodRepo = kotlin.LazyKt.lazy(() -> new RemoteVodRepo(database().vodItemDao()));
    private final kotlin.Lazy<RemoteEpisodeRepo> episodeRepo = kotlin.LazyKt.lazy(() -> new RemoteEpisodeRepo(database().dvrDao()));
    private final kotlin.Lazy<RemoteFavoriteRepo> favoritesRepo = kotlin.LazyKt.lazy(() -> new RemoteFavoriteRepo(RemoteControlServer.this.context));

    public RemoteControlServer(Context context) {
        super(null, 0);
        this.context = context;
        this.auth = new RemoteAuth(context);
    }

    /** Recordings, for the recording request and the guide. */
    public final RemoteRecordingRepo getRecordingRepo() {
        return new RemoteRecordingRepo(dev.sluice.sluicebox.data.EpgDatabase.getDatabase(this.context).programDao());
    }

    /** Live channels, for the recording and search requests. */
    public final RemoteLiveRepo getLiveRepo() {
        return new RemoteLiveRepo(dev.sluice.sluicebox.data.EpgDatabase.getDatabase(this.context).channelDao());
    }

    public final app.dvr.AlarmScheduler getAlarmScheduler() {
        return new app.dvr.AlarmScheduler(this.context);
    }

    /** findProgram (ProgramActions.kt) in the static form ResumeContinuation re-enters it by. */
    public static Object findProgram(RemoteControlServer server, app.live.Channel channel, long startMs, long endMs, String category, kotlin.coroutines.Continuation continuation) {
        return ProgramActionsKt.findProgram(server, channel, startMs, endMs, category, continuation);
    }

    private dev.sluice.sluicebox.data.EpgDatabase database() {
        return dev.sluice.sluicebox.data.EpgDatabase.getDatabase(this.context);
    }

    /** Guide programmes, for the search request. */
    public final kotlin.Lazy<RemoteCatalogRepo> getCatalogRepo() {
        return this.catalogRepo;
    }

    /** Films, for the search request. */
    public final kotlin.Lazy<RemoteVodRepo> getVodRepo() {
        return this.vodRepo;
    }

    /** Series and the guide's channel groups. */
    public final RemoteGroupRepo getGroupRepo() {
        return new RemoteGroupRepo(database().seriesItemQueries(), new RemoteEpgService(this.context),
                new RemoteGuideRepo(database().channelDao(), database().programRepository()));
    }

    /** Episodes of series. */
    public final kotlin.Lazy<RemoteEpisodeRepo> getEpisodeRepo() {
        return this.episodeRepo;
    }

    /** The TV's programme menus, for the programme status request. */
    public final app.epg3.DvrScheduler getActionMenuRepo() {
        return new app.epg3.DvrScheduler(this.context, database().recordingDao(), database().reminderDao());
    }

    /** Channels' favourite marks. */
    public final RemoteFavoriteRepo getSettingsRepo() {
        return new RemoteFavoriteRepo(this.context);
    }

    /** The source's favourite store, through the same repository. */
    public final kotlin.Lazy<RemoteFavoriteRepo> getFavoritesRepo() {
        return this.favoritesRepo;
    }

    /** Playback positions, for the resume points of the search results. */
    public final RemotePlaybackRepo getPlaybackRepo() {
        return new RemotePlaybackRepo(database().playbackProgressDao());
    }

    /**
     * An image or logo address as the phone can load it: web addresses pass unchanged, a
     * scheme-relative one gets http, and a blank or device-local one (a file or content path the
     * phone cannot reach) gives "".
     */
    public static String resolveAssetUrl(app.server.Context request, String url) {
        if (url == null || url.trim().isEmpty()) {
            return "";
        }
        String value = url.trim();
        String lower = value.toLowerCase(Locale.US);
        if (lower.startsWith("http://") || lower.startsWith("https://")) {
            return value;
        }
        if (value.startsWith("//")) {
            return "http:" + value;
        }
        return "";
    }

    /** resolveAssetUrl for the JSON builders that hold an ImageResolver. */
    public final String resolveAssetUrl(app.media.ImageResolver imageResolver, String url) {
        return resolveAssetUrl((app.server.Context) null, url);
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
                case "/remote/search":
                    return search(request);
                case "/remote/record":
                    return record(request);
                case "/remote/sync":
                    return sync(request);
                case "/remote/guide/groups":
                    return Response.json(200, (String) runBlocking((scope, continuation) -> new GuideGroupsJson(this).build(continuation)));
                case "/remote/guide/version":
                    return Response.json(200, (String) runBlocking((scope, continuation) -> new GuideVersionJson(this).build(continuation)));
                case "/remote/guide/channels":
                    return guideChannels(request);
                case "/remote/program/status":
                    return programStatus(request);
                case "/remote/series":
                    return series(request);
                case "/remote/favorite":
                    return favorite(request);
                case "/remote/play":
                    return play(request);
                case "/remote/seek":
                    app.ondemand.PlaybackEventBus.events.tryEmit(new RemoteSeekRequest(Long.parseLong(require(request, "positionMs").trim())));
                    return Response.json(200, ok().toString());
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
        try {
            return Response.json(200, ok().put("token", this.auth.getToken()).toString());
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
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

    /**
     * The current screen (mode) and what it shows, in the same fields the status push sends; the
     * schedule entries are written by DispatchingFunction's schedule case.
     */
    public JSONObject statusJson() {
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
            status.put("epgTheme", app.m3u.M3uParser.themeToJson((RemoteEpgThemePayload) RemoteUiState.themePayload.getValue()));
            status.put("schedule", new org.json.JSONArray(r4.m_2.Z((Iterable) RemoteUiState.themeMode.getValue(), ",", "[", "]", new app.ui.DispatchingFunction(11, this), 0)));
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

    private Response search(app.server.Context request) {
        String query = require(request, "q").trim();
        app.media.ImageResolver imageResolver = new app.media.ImageResolver(this.context);
        String json = (String) runBlocking((scope, continuation) -> SearchResultsJson.INSTANCE.build(this, query, imageResolver, continuation));
        return Response.json(200, json);
    }

    private Response record(app.server.Context request) {
        int channelId = Integer.parseInt(require(request, "channelId").trim());
        long startMs = Long.parseLong(require(request, "startMs").trim());
        String end = param(request, "endMs");
        long endMs = end != null ? Long.parseLong(end.trim()) : 0L;
        String title = param(request, "title");
        boolean manual = Boolean.parseBoolean(param(request, "manual"));
        String record = param(request, "record");
        boolean createIfMissing = record == null || Boolean.parseBoolean(record);
        // A new recording is refused as the TV's programme menu refuses it: Setup DVR opens only
        // while isFeatureAllowed(DVR), and Record reads "Setup required" until the setup is complete.
        if (createIfMissing) {
            app.sync.BillingViewModel billing = this.context instanceof MainActivity ? ((MainActivity) this.context).billingViewModel : null;
            if (billing == null || !billing.isFeatureAllowed(app.billing.ContentType.DVR)) {
                return Response.json(403, "{\"error\":\"premium_required\"}");
            }
            if (!this.context.getSharedPreferences("dvr_prefs", 0).getBoolean("dvr_setup_complete", false)) {
                return Response.json(409, "{\"error\":\"dvr_setup_required\"}");
            }
        }
        ScheduleRecordingAction action = new ScheduleRecordingAction(this, channelId, startMs, endMs, createIfMissing, manual, title != null ? title : "");
        runBlocking((scope, continuation) -> action.invoke(scope, continuation));
        return Response.json(200, ok().toString());
    }

    private Response guideChannels(app.server.Context request) {
        String group = param(request, "group");
        GuideChannelsJson json = new GuideChannelsJson(this, group != null ? group : "", Long.parseLong(require(request, "startMs").trim()), Long.parseLong(require(request, "endMs").trim()), request);
        return Response.json(200, (String) runBlocking((scope, continuation) -> json.build(continuation)));
    }

    /** A missing limit takes every recording of the slot; a missing type, category or withSlot is blank or false. */
    private Response programStatus(app.server.Context request) {
        String type = param(request, "type");
        String end = param(request, "endMs");
        String category = param(request, "category");
        String limit = param(request, "limit");
        ProgramStatusJson json = new ProgramStatusJson(type != null ? type : "", this, Integer.parseInt(require(request, "channelId").trim()),
                Long.parseLong(require(request, "startMs").trim()), end != null ? Long.parseLong(end.trim()) : 0L, category != null ? category : "",
                limit != null ? Integer.parseInt(limit.trim()) : Integer.MAX_VALUE, Boolean.parseBoolean(param(request, "withSlot")));
        return Response.json(200, (String) runBlocking((scope, continuation) -> json.build(continuation)));
    }

    private Response series(app.server.Context request) {
        int seriesId = Integer.parseInt(require(request, "seriesId").trim());
        app.media.ImageResolver imageResolver = new app.media.ImageResolver(this.context);
        return Response.json(200, (String) runBlocking((scope, continuation) -> SeriesDetailJson.INSTANCE.build(this, seriesId, imageResolver, continuation)));
    }

    /** Stores the mark (reportConnection), then updates the shown channel list as RemoteEventHandler's favourite kind does. */
    private Response favorite(app.server.Context request) {
        int channelId = Integer.parseInt(require(request, "channelId").trim());
        String value = param(request, "favorite");
        boolean favorite = value != null ? Boolean.parseBoolean(value.trim())
                : !((Boolean) runBlocking((scope, continuation) -> ActiveVpnCheckKt.activeVpnCheck(this, channelId, continuation)));
        runBlocking((scope, continuation) -> ReportConnectionJobKt.reportConnection(this, channelId, favorite, continuation));
        if (this.context instanceof MainActivity) {
            new RemoteEventHandler((MainActivity) this.context, 1).invoke(new RemoteFavoriteUpdate(channelId, favorite), (kotlin.coroutines.Continuation) null);
        }
        try {
            return Response.json(200, ok().put("favorite", favorite).toString());
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Hands the request to ChannelWatcher's tuning task, which reads it as a ResumeRequest. */
    private Response play(app.server.Context request) {
        app.live.ContentType type = app.live.ContentType.valueOf(require(request, "contentType").trim().toUpperCase(Locale.US));
        String episode = param(request, "episodeId");
        String resume = param(request, "resumeMs");
        RemoteProgramDefaults.programListConfig.tryEmit(new app.state.ResumeRequest(type, Integer.parseInt(require(request, "contentId").trim()),
                episode != null ? Integer.parseInt(episode.trim()) : 0, resume != null ? Long.parseLong(resume.trim()) : 0L));
        return Response.json(200, ok().toString());
    }

    /** Export on GET, merge on POST; BackupSyncManager answers sync_disabled while sync is off. */
    private Response sync(app.server.Context request) {
        BackupSyncManager manager = new BackupSyncManager(this.context);
        if (request.method.equals("GET")) {
            return Response.json(200, manager.buildBackupJson().toString());
        }
        try {
            return Response.json(200, manager.importBackupJson(new JSONObject(request.body)).toString());
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException("body", e);
        }
    }

    /** Runs a suspending request on this client's thread and waits for its result. */
    private static Object runBlocking(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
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
