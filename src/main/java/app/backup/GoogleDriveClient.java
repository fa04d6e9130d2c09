package app.backup;

import android.content.Context;
import android.os.SystemClock;
import app.m3u.FormBuilder;
import functions.IndexedLambda;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.ranges.RangesKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Google Drive HTTP client using the OAuth device authorization flow.
 *
 * <p>The refresh token is kept in [tokenStore]; access tokens are requested on demand and cached in memory until
 * shortly before they expire. Only the {@code drive.file} scope is requested.
 */
public final class GoogleDriveClient {
    public static final MediaType OCTET_STREAM_MEDIA_TYPE = MediaType.get("application/octet-stream");
    public static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=utf-8");
    public static final MediaType MULTIPART_MEDIA_TYPE = MediaType.get("multipart/related");

    /**
     * Both cache fields are volatile because the refresh writes them on an IO thread while callers
     * on other threads read them.
     */
    public volatile String cachedAccessToken;
    public final String clientId;
    public final String clientSecret;
    public final OkHttpClient httpClient;
    public final DriveTokenStore tokenStore;
    /**
     * This is an elapsedRealtime deadline in milliseconds. A value of 0 forces a refresh on the
     * next getAccessToken.
     */
    public volatile long accessTokenExpiryMs;

    public GoogleDriveClient(Context appContext) {
        // Connections time out after 20 s. Reads and the whole call are each capped at 45 s.
        this.httpClient = new OkHttpClient.Builder().connectTimeout(20L, TimeUnit.SECONDS).readTimeout(45L, TimeUnit.SECONDS).callTimeout(45L, TimeUnit.SECONDS).build();
        // The token store gets the application context, never the caller's Context.
        Context applicationContext = appContext.getApplicationContext();
        this.tokenStore = new DriveTokenStore(applicationContext);
        this.clientId = StringsKt.trim("YOUR_GOOGLE_OAUTH_CLIENT_ID").toString();
        this.clientSecret = StringsKt.trim("YOUR_GOOGLE_OAUTH_CLIENT_SECRET").toString();
    }

    /** Returns the cached access token, or refreshes it on the IO dispatcher when it is missing or expired. */
    public static final Object getAccessToken(GoogleDriveClient client, Continuation continuation) {
        // The cache uses elapsedRealtime because it is monotonic and unaffected by wall-clock
        // changes, the same clock cacheAccessToken uses.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        String cached = client.cachedAccessToken;
        if (cached != null && elapsedRealtime < client.accessTokenExpiryMs) {
            return cached;
        }
        String refreshToken = client.tokenStore.getRefreshToken();
        // Without a stored refresh token this throws before any network request.
        if (refreshToken == null) {
            throw new IllegalStateException("Connect Google Drive before using cloud backup.".toString());
        }
        FormBuilder formBuilder = new FormBuilder();
        formBuilder.add("client_id", client.clientId);
        if (!StringsKt.isBlank(client.clientSecret)) {
            formBuilder.add("client_secret", client.clientSecret);
        }
        formBuilder.add("refresh_token", refreshToken);
        formBuilder.add("grant_type", "refresh_token");
        FormBody formBody = new FormBody(formBuilder.names, formBuilder.values);
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(hostUrl("https://oauth2.googleapis.com/token"));
        requestBuilder.method("POST", formBody);
        Request request = requestBuilder.build();
        // The request is built on the caller's thread, but the call runs on the IO dispatcher.
        return BuildersKt.withContext(Dispatchers.getIO(), new RefreshAccessToken(client, request, null), continuation);
    }

    /**
     * The code's Google address, or the same path on the server that the system property
     * sluicebox.google.oauth (for oauth2.googleapis.com) or sluicebox.google.api (for
     * www.googleapis.com) names, so that runs and tests reach a stand-in on this machine.
     */
    public static String hostUrl(String url) {
        String oauth = "https://oauth2.googleapis.com";
        String api = "https://www.googleapis.com";
        if (url.startsWith(oauth)) {
            return System.getProperty("sluicebox.google.oauth", oauth) + url.substring(oauth.length());
        }
        if (url.startsWith(api)) {
            return System.getProperty("sluicebox.google.api", api) + url.substring(api.length());
        }
        return url;
    }

    /** Starts a request to the given URL carrying the bearer access token and asking for JSON. */
    public static Request.Builder authorizedRequest(String url, String accessToken) {
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        requestBuilder.header("Authorization", "Bearer " + accessToken);
        requestBuilder.header("Accept", "application/json");
        return requestBuilder;
    }

    /** Picks the most specific error text Google returned, falling back to the given message. */
    public static String errorMessage(JSONObject object, String fallbackMessage) {
        // The lookup order is error_description first, then error.message, then the fallback. When
        // error is a plain string, optJSONObject returns null and that step is skipped.
        String description = object.optString("error_description");
        if (!StringsKt.isBlank(description)) {
            return description;
        }
        JSONObject error = object.optJSONObject("error");
        if (error != null) {
            String message = error.optString("message");
            if (message != null && !StringsKt.isBlank(message)) {
                return message;
            }
        }
        return fallbackMessage;
    }

    public static String requireString(JSONObject object, String key) {
        // optString turns a missing key into an empty string. Missing and blank values therefore
        // both throw.
        String value = object.optString(key);
        if (StringsKt.isBlank(value)) {
            throw new IllegalStateException("Google Drive returned an incomplete response.".toString());
        }
        return value;
    }

    /** Parses the body as a JSON object; anything unparseable yields an empty object. */
    public static JSONObject parseJsonOrEmpty(String body) {
        // Empty text, non-JSON text and a top-level JSON array all yield an empty object rather
        // than an exception.
        try {
            return new JSONObject(body);
        } catch (Throwable th) {
            return new JSONObject();
        }
    }

    /** Caches the access token, treating it as expired two minutes before Google's stated lifetime. */
    public final void cacheAccessToken(long expiresInSeconds, String accessToken) {
        this.cachedAccessToken = accessToken;
        // Example: expires_in 3600 gives 3,600,000 − 120,000 = 3,480,000 ms. Any lifetime of 120 s
        // or less gives 0, so the token counts as expired at once.
        this.accessTokenExpiryMs = SystemClock.elapsedRealtime() + RangesKt.coerceAtLeast(TimeUnit.SECONDS.toMillis(expiresInSeconds) - TimeUnit.MINUTES.toMillis(2L), 0L);
    }

    /**
     * Runs a request and parses the body as a JSON object, throwing a readable message when the call fails.
     */
    public final JSONObject executeJson(Request request, String fallbackMessage) throws java.io.IOException {
        // The response is closed on both paths. A non-2xx status throws with errorMessage text.
        Response execute = this.httpClient.newCall(request).execute();
        JSONObject parseJsonOrEmpty;
        try {
            ResponseBody responseBody = execute.body();
            String string = responseBody != null ? responseBody.string() : null;
            parseJsonOrEmpty = parseJsonOrEmpty(string == null ? "" : string);
            if (!execute.isSuccessful()) {
                throw new IllegalStateException(errorMessage(parseJsonOrEmpty, fallbackMessage).toString());
            }
        } catch (Throwable th) {
            CloseableKt.closeFinally(execute, th);
            throw th;
        }
        CloseableKt.closeFinally(execute, null);
        return parseJsonOrEmpty;
    }

    /** Looks up the Drive backup folder and returns its id, or null when there is none. */
    public final String findBackupFolderId(String accessToken) throws java.io.IOException {
        HttpUrl.Builder urlBuilder = HttpUrl.get(hostUrl("https://www.googleapis.com/drive/v3/files")).newBuilder();
        // The folder name must match exactly, and trashed folders are excluded. Only the first
        // page of up to 10 results is read.
        urlBuilder.addQueryParameter("q", "name = 'SluiceBox Backups' and mimeType = 'application/vnd.google-apps.folder' and trashed = false");
        urlBuilder.addQueryParameter("fields", "files(id,name)");
        urlBuilder.addQueryParameter("pageSize", "10");
        Request.Builder requestBuilder = authorizedRequest(urlBuilder.build().toString(), accessToken);
        requestBuilder.method("GET", null);
        JSONArray files = executeJson(requestBuilder.build(), "The Google Drive backup folder could not be checked.").optJSONArray("files");
        // A missing files array gives an empty range and thus a null result. Otherwise the first
        // non-blank string mapped from the listed entries is returned.
        Sequence ids = SequencesKt.map(CollectionsKt.asSequence(RangesKt.until(0, files != null ? files.length() : 0)), new IndexedLambda(6, files));
        Iterator iterator = ids.iterator();
        while (iterator.hasNext()) {
            String id = (String) iterator.next();
            if (!StringsKt.isBlank(id)) {
                return id;
            }
        }
        return null;
    }
}
